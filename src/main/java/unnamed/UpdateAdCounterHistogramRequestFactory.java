/*
 * Starts a builder for a request that updates the ad counter histogram, passing the ad selection
 * ID, the ad event type and the caller's ad tech identifier straight through.
 */
package unnamed;

import android.adservices.adselection.UpdateAdCounterHistogramRequest;
import android.adservices.common.AdTechIdentifier;

public final class UpdateAdCounterHistogramRequestFactory {
    public static UpdateAdCounterHistogramRequest.Builder create(long adSelectionId, int adEventType, AdTechIdentifier callerAdTech) {
        return new UpdateAdCounterHistogramRequest.Builder(adSelectionId, adEventType, callerAdTech);
    }
}
