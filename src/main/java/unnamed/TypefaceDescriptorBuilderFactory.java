/*
 * Starts a typeface builder that reads the font from an open file descriptor.
 */
package unnamed;

import android.graphics.Typeface;

import java.io.FileDescriptor;

public final class TypefaceDescriptorBuilderFactory {
    public static Typeface.Builder create(FileDescriptor fd) {
        return new Typeface.Builder(fd);
    }
}
