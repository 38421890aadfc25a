/*
 * Returns a new window insets builder that starts with no insets.
 */
package unnamed;

import android.view.WindowInsets;

public final class EmptyWindowInsetsBuilderFactory {
    public static WindowInsets.Builder create() {
        return new WindowInsets.Builder();
    }
}
