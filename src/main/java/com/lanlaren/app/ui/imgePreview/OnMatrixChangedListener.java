/*
 * Single-method callback that receives a RectF through onMatrixChanged.
 */
package com.lanlaren.app.ui.imgePreview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
