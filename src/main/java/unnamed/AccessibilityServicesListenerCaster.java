/*
 * Casts any object to an accessibility services state change listener; null passes through, and
 * any other type throws ClassCastException.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityServicesListenerCaster {
    public static AccessibilityManager.AccessibilityServicesStateChangeListener cast(Object listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }
}
