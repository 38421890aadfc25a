/*
 * Creates a scroll capture target that ties a view to its local visible rectangle, its position in
 * the window, and the callback that serves the capture.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public final class ScrollCaptureTargetFactory {
    public static ScrollCaptureTarget create(View targetView, Rect localVisibleRect, Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(targetView, localVisibleRect, positionInWindow, callback);
    }
}
