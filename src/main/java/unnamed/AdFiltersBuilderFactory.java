/*
 * Returns a new, empty builder for ad filters.
 */
package unnamed;

import android.adservices.common.AdFilters;

public final class AdFiltersBuilderFactory {
    public static AdFilters.Builder create() {
        return new AdFilters.Builder();
    }
}
