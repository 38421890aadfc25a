/*
 * Starts a builder for web trigger parameters that uses the given registration URI.
 */
package unnamed;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public final class WebTriggerParamsBuilderFactory {
    public static WebTriggerParams.Builder create(Uri registrationUri) {
        return new WebTriggerParams.Builder(registrationUri);
    }
}
