/*
 * Creates a file system loop exception that names the offending file.
 */
package unnamed;

import java.nio.file.FileSystemLoopException;

public final class FileSystemLoopExceptionFactory {
    public static FileSystemLoopException create(String file) {
        return new FileSystemLoopException(file);
    }
}
