/*
 * Starts a keyed frequency cap builder, passing the ad counter key, maximum count and interval
 * straight through.
 */
package unnamed;

import android.adservices.common.KeyedFrequencyCap;

import java.time.Duration;

public final class KeyedFrequencyCapBuilderFactory {
    public static KeyedFrequencyCap.Builder create(int adCounterKey, int maxCount, Duration interval) {
        return new KeyedFrequencyCap.Builder(adCounterKey, maxCount, interval);
    }
}
