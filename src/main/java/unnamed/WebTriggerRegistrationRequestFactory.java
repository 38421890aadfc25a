/*
 * Starts a web trigger registration request builder from the list of trigger parameters and the
 * destination URI.
 */
package unnamed;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebTriggerRegistrationRequestFactory {
    public static WebTriggerRegistrationRequest.Builder create(List webTriggerParams, Uri destination) {
        return new WebTriggerRegistrationRequest.Builder(webTriggerParams, destination);
    }
}
