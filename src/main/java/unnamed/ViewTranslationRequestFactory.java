/*
 * Starts a view translation request builder for a view, given by its autofill ID, and its virtual
 * child ID.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class ViewTranslationRequestFactory {
    public static ViewTranslationRequest.Builder create(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }
}
