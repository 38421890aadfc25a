// Stand-in for Intercom's SDK (see Intercom.java): why a user call failed.
package io.intercom.android.sdk;

public final class IntercomError {
    private final String errorMessage;

    public IntercomError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
