/*
 * Casts an object to a view translation callback; wrong types throw ClassCastException.
 */
package unnamed;

import android.view.translation.ViewTranslationCallback;

public final class ViewTranslationCallbackCaster {
    public static ViewTranslationCallback cast(Object callback) {
        return (ViewTranslationCallback) callback;
    }
}
