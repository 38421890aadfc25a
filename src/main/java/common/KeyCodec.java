package common;

import java.util.Base64;

/**
 * Text form of key bytes as the SDK server exchanges them: standard base64 without line breaks.
 */
public class KeyCodec {
    public static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
