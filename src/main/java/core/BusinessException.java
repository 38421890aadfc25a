package core;

/**
 * The interceptor's name for common.BusinessException: GooglePaySDK's callbacks test for the
 * common type, so this one extends it.
 */
public class BusinessException extends common.BusinessException {
    public BusinessException(int code, String msg) {
        super(code, msg);
    }
}
