/*
 * Starts a builder for web source parameters that uses the given registration URI.
 */
package unnamed;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public final class WebSourceParamsBuilderFactory {
    public static WebSourceParams.Builder create(Uri registrationUri) {
        return new WebSourceParams.Builder(registrationUri);
    }
}
