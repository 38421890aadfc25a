/*
 * Starts a builder for a request to fetch and join a custom audience from the given URI.
 */
package unnamed;

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.net.Uri;

public final class FetchAndJoinRequestBuilderFactory {
    public static FetchAndJoinCustomAudienceRequest.Builder create(Uri fetchUri) {
        return new FetchAndJoinCustomAudienceRequest.Builder(fetchUri);
    }
}
