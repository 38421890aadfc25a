/*
 * Starts a report event request builder from the ad selection ID, event key, event data and
 * reporting destinations.
 */
package unnamed;

import android.adservices.adselection.ReportEventRequest;

public final class ReportEventRequestFactory {
    public static ReportEventRequest.Builder create(long adSelectionId, String eventKey, String eventData, int reportingDestinations) {
        return new ReportEventRequest.Builder(adSelectionId, eventKey, eventData, reportingDestinations);
    }
}
