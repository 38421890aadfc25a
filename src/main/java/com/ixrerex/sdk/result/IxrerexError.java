package com.ixrerex.sdk.result;

import java.io.Serializable;

/**
 * Why a check ended without a result.
 */
public class IxrerexError implements Serializable {
    private final String code;
    private final String message;

    public IxrerexError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
