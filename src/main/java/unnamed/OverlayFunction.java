package unnamed;

import androidx.window.embedding.OverlayControllerImpl;
import androidx.window.extensions.core.util.function.Function;

public final class OverlayFunction implements Function {
    public final OverlayControllerImpl controller;

    public OverlayFunction(OverlayControllerImpl overlayControllerImpl) {
        // The controller is stored once and never reassigned afterwards, since the field is final.
        this.controller = overlayControllerImpl;
    }

    /**
     * Overlay attributes are calculated by the window library's own calculator, not through this
     * function.
     */
    @Override
    public Object apply(Object params) {
        throw new UnsupportedOperationException("overlay attributes are calculated by OverlayControllerImpl");
    }
}
