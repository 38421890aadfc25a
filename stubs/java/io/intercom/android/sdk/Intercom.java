// Stand-in for Intercom's Android SDK (customer messaging), which needs an Intercom workspace:
// the project carries placeholder app ID and API key, which the real SDK refuses (every later
// call then throws), and no such service can be reached here. This keeps the user state the app
// hands it, so the calls made at start, login, settings and logout run. Called members only.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

public final class Intercom {
    public enum Visibility { VISIBLE, GONE }

    private static Intercom instance;

    private String userId;
    private boolean loggedIn;
    private UserAttributes attributes;
    private Visibility inAppMessageVisibility = Visibility.VISIBLE;

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (instance == null) {
            instance = new Intercom();
        }
    }

    public static synchronized Intercom client() {
        if (instance == null) {
            throw new IllegalStateException("Intercom has not been initialized");
        }
        return instance;
    }

    public void registerUnidentifiedUser() {
        loginUnidentifiedUser(null);
    }

    public void loginUnidentifiedUser(IntercomStatusCallback callback) {
        userId = null;
        loggedIn = true;
        if (callback != null) callback.onSuccess();
    }

    public void loginIdentifiedUser(Registration registration, IntercomStatusCallback callback) {
        userId = registration.getUserId();
        loggedIn = true;
        callback.onSuccess();
    }

    public void updateUser(UserAttributes userAttributes, IntercomStatusCallback callback) {
        if (!loggedIn) {
            callback.onFailure(new IntercomError("No user is logged in"));
            return;
        }
        attributes = userAttributes;
        callback.onSuccess();
    }

    public void setInAppMessageVisibility(Visibility visibility) {
        inAppMessageVisibility = visibility;
    }

    /** No messenger can be shown without the service. */
    public void displayMessenger() {
    }

    public void logout() {
        userId = null;
        loggedIn = false;
        attributes = null;
    }
}
