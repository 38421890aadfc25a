/*
 * Reads up to readLength bytes from the reader into the buffer, starting at offset, and returns
 * the reader's count.
 */
package unnamed;

import android.media.MediaParser;

import java.io.IOException;

public final class InputReaderHelper {
    public static int readInto(MediaParser.InputReader reader, byte[] buffer, int offset, int readLength) throws IOException {
        return reader.read(buffer, offset, readLength);
    }
}
