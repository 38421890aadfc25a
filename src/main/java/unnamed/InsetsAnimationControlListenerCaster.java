/*
 * Casts an object to a window insets animation control listener; wrong types throw
 * ClassCastException.
 */
package unnamed;

import android.view.WindowInsetsAnimationControlListener;

public final class InsetsAnimationControlListenerCaster {
    public static WindowInsetsAnimationControlListener cast(Object listener) {
        return (WindowInsetsAnimationControlListener) listener;
    }
}
