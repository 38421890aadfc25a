/*
 * Returns a new, empty surface control transaction.
 */
package unnamed;

import android.view.SurfaceControl;

public final class SurfaceTransactionFactory {
    public static SurfaceControl.Transaction create() {
        return new SurfaceControl.Transaction();
    }
}
