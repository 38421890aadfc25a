/*
 * Returns a new, empty builder for trusted bidding data.
 */
package unnamed;

import android.adservices.customaudience.TrustedBiddingData;

public final class TrustedBiddingDataBuilderFactory {
    public static TrustedBiddingData.Builder create() {
        return new TrustedBiddingData.Builder();
    }
}
