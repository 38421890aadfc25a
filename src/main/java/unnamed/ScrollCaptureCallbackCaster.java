/*
 * Casts an object to a scroll capture callback; wrong types throw ClassCastException.
 */
package unnamed;

import android.view.ScrollCaptureCallback;

public final class ScrollCaptureCallbackCaster {
    public static ScrollCaptureCallback cast(Object callback) {
        return (ScrollCaptureCallback) callback;
    }
}
