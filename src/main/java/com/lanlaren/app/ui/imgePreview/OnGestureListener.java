package com.lanlaren.app.ui.imgePreview;

/**
 * Implemented for CustomGestureDetector. onFling receives velocities already negated, in pixels
 * per second.
 */
interface OnGestureListener {
    /**
     * 在屏幕上移动
     *
     * @param dx change in x position
     * @param dy change in y position
     */
    void onDrag(float dx, float dy);

    /**
     * 快速移动
     *
     * @param startX start x position
     * @param startY start y position
     * @param velocityX 每秒像素在 x 位置
     * @param velocityY 每秒像素中 y 位置
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);


    void onRotate(int degrees, int focusX, int focusY);

    void onRotateEnd(int focusX, int focusY);

    /**
     * 两根手指捏放
     *
     * @param scaleFactor 缩放
     * @param focusX 焦点 x
     * @param focusY 焦点 y
     */
    void onScale(float scaleFactor, float focusX, float focusY);
}
