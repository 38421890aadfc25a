/*
 * Casts an object to a media router controller callback; wrong types throw ClassCastException.
 */
package unnamed;

import android.media.MediaRouter2;

public final class ControllerCallbackCaster {
    public static MediaRouter2.ControllerCallback cast(Object callback) {
        return (MediaRouter2.ControllerCallback) callback;
    }
}
