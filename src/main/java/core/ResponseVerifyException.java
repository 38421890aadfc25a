package core;

import java.io.IOException;

/**
 * An encrypted SDK response whose key, time header or body could not be opened.
 */
public class ResponseVerifyException extends IOException {
    public ResponseVerifyException() {
        super("response verify failed");
    }
}
