package common;

import java.io.IOException;

/**
 * A failure the SDK server reported with its own code and message. It is an IOException so that
 * an OkHttp interceptor can throw it and the call's onFailure receives it unchanged.
 */
public class BusinessException extends IOException {
    public final int code;
    public final String msg;

    public BusinessException(int code, String msg) {
        super(code + " " + msg);
        this.code = code;
        this.msg = msg;
    }
}
