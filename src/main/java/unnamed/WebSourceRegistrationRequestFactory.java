/*
 * Starts a web source registration request builder from the list of source parameters and the top
 * origin URI.
 */
package unnamed;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebSourceRegistrationRequestFactory {
    public static WebSourceRegistrationRequest.Builder create(List sourceParams, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(sourceParams, topOriginUri);
    }
}
