/*
 * Casts an object to a back-invoked callback; wrong types throw ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class OnBackInvokedCallbackCaster {
    public static OnBackInvokedCallback cast(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
