package com.ixrerex.sdk.result;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;

/**
 * The outcome of a check: the credentials it collected with what it read from each, or an error.
 */
public class IxrerexResult implements Serializable {
    private final Map<IxrerexCredentialInfo, IxrerexCredentialResult> results = new LinkedHashMap<>();
    private final IxrerexError error;

    public IxrerexResult(Map<IxrerexCredentialInfo, IxrerexCredentialResult> results) {
        this.results.putAll(results);
        this.error = null;
    }

    public IxrerexResult(IxrerexError error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public List<IxrerexCredentialInfo> getCredentialInfos() {
        return new ArrayList<>(results.keySet());
    }

    public IxrerexCredentialResult getResult(IxrerexCredentialInfo credentialInfo) {
        return results.get(credentialInfo);
    }

    public IxrerexIDResult getIDResult(IxrerexCredentialInfo credentialInfo) {
        IxrerexCredentialResult result = results.get(credentialInfo);
        return result instanceof IxrerexIDResult ? (IxrerexIDResult) result : null;
    }

    public IxrerexError getError() {
        return error;
    }
}
