/*
 * Returns a new, empty builder for frequency cap filters.
 */
package unnamed;

import android.adservices.common.FrequencyCapFilters;

public final class FrequencyCapFiltersBuilderFactory {
    public static FrequencyCapFilters.Builder create() {
        return new FrequencyCapFilters.Builder();
    }
}
