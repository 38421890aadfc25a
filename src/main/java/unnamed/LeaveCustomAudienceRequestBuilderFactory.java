/*
 * Returns a new, empty builder for a request to leave a custom audience.
 */
package unnamed;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public final class LeaveCustomAudienceRequestBuilderFactory {
    public static LeaveCustomAudienceRequest.Builder create() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}
