// Stand-in for Intercom's SDK (see ../Intercom.java): the identity of a logged-in user.
package io.intercom.android.sdk.identity;

public final class Registration {
    private String userId;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }
}
