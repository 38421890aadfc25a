/*
 * Casts an object to a media parser input reader; wrong types throw ClassCastException.
 */
package unnamed;

import android.media.MediaParser;

public final class InputReaderCaster {
    public static MediaParser.InputReader cast(Object reader) {
        return (MediaParser.InputReader) reader;
    }
}
