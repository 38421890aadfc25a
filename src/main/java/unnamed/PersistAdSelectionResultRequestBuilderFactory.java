/*
 * Returns a new, empty builder for a request to persist an ad selection result.
 */
package unnamed;

import android.adservices.adselection.PersistAdSelectionResultRequest;

public final class PersistAdSelectionResultRequestBuilderFactory {
    public static PersistAdSelectionResultRequest.Builder create() {
        return new PersistAdSelectionResultRequest.Builder();
    }
}
