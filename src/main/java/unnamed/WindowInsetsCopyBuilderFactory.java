/*
 * Starts a window insets builder that begins as a copy of the given insets.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsCopyBuilderFactory {
    public static WindowInsets.Builder create(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
