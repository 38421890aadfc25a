package com.ixrerex.sdk.result;

import java.io.Serializable;

/**
 * One credential a check collected, e.g. an ID document.
 */
public class IxrerexCredentialInfo implements Serializable {
    private final String id;
    private final String category;

    public IxrerexCredentialInfo(String id, String category) {
        this.id = id;
        this.category = category;
    }
}
