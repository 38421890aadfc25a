/*
 * Writes the display cutout layout mode directly into the window layout parameters.
 */
package unnamed;

import android.view.WindowManager;

public final class LayoutInDisplayCutoutModeSetter {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
