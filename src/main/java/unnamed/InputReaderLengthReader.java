/*
 * Returns the total input length as the media parser reader reports it.
 */
package unnamed;

import android.media.MediaParser;

public final class InputReaderLengthReader {
    public static long readLength(MediaParser.InputReader reader) {
        return reader.getLength();
    }
}
