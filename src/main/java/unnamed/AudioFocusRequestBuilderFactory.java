/*
 * Starts an audio focus request builder for the given focus gain value.
 */
package unnamed;

import android.media.AudioFocusRequest;

public final class AudioFocusRequestBuilderFactory {
    public static AudioFocusRequest.Builder create(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
