package com.lanlaren.app.ui.imgePreview;

public interface OnRotateListener {
    /**
     *
     * @param angle 以度为单位
     */
    void onRotate(int angle);
}
