/*
 * Casts an object to an autofill callback; wrong types throw ClassCastException.
 */
package unnamed;

import android.view.autofill.AutofillManager;

public final class AutofillCallbackCaster {
    public static AutofillManager.AutofillCallback cast(Object callback) {
        return (AutofillManager.AutofillCallback) callback;
    }
}
