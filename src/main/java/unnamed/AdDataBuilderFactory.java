/*
 * Returns a new, empty builder for ad data.
 */
package unnamed;

import android.adservices.common.AdData;

public final class AdDataBuilderFactory {
    public static AdData.Builder create() {
        return new AdData.Builder();
    }
}
