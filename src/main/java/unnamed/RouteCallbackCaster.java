/*
 * Casts an object to a media router route callback; wrong types throw ClassCastException.
 */
package unnamed;

import android.media.MediaRouter2;

public final class RouteCallbackCaster {
    public static MediaRouter2.RouteCallback cast(Object callback) {
        return (MediaRouter2.RouteCallback) callback;
    }
}
