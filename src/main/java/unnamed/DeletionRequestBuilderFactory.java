/*
 * Returns a new, empty builder for a measurement deletion request.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestBuilderFactory {
    public static DeletionRequest.Builder create() {
        return new DeletionRequest.Builder();
    }
}
