package core;

import java.io.IOException;

/**
 * Any other failure inside the SDK's interceptor, passed to the call's onFailure.
 */
public class ApiException extends IOException {
    public ApiException(String message) {
        super(message);
    }
}
