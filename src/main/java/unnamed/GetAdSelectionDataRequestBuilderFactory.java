/*
 * Returns a new, empty builder for a get ad selection data request.
 */
package unnamed;

import android.adservices.adselection.GetAdSelectionDataRequest;

public final class GetAdSelectionDataRequestBuilderFactory {
    public static GetAdSelectionDataRequest.Builder create() {
        return new GetAdSelectionDataRequest.Builder();
    }
}
