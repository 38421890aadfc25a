/*
 * Returns a new, empty builder for a media metrics network event.
 */
package unnamed;

import android.media.metrics.NetworkEvent;

public final class NetworkEventBuilderFactory {
    public static NetworkEvent.Builder create() {
        return new NetworkEvent.Builder();
    }
}
