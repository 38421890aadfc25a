/*
 * Reports no debug preview: every call returns null, whatever the width and height.
 */
package unnamed;

import android.view.SurfaceView;

import androidx.media3.common.DebugViewProvider;

/**
 * Provides no debug preview surface.
 */
public final class NoOpDebugViewProvider implements DebugViewProvider {

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return null;
    }
}
