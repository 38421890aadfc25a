package com.lanlaren.app.ui.imgePreview;

/**
 * 缩放监听器
 */
public interface OnScaleChangedListener {
    /**
     * 作为双手指 捍放
     * @param scaleFactor 缩放
     * @param focusX x
     * @param focusY y
     */
    void onScaleChanged(float scaleFactor, float focusX, float focusY);
}
