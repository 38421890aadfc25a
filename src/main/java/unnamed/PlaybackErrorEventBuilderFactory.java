/*
 * Returns a new, empty builder for a media metrics playback error event.
 */
package unnamed;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorEventBuilderFactory {
    public static PlaybackErrorEvent.Builder create() {
        return new PlaybackErrorEvent.Builder();
    }
}
