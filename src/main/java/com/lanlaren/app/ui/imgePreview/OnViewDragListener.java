/*
 * Callback that receives one drag step as float dx and dy.
 */
package com.lanlaren.app.ui.imgePreview;

/**
 * 监听器，用于通知用户图像的拖动事件。
 */
public interface OnViewDragListener {

    void onViewDrag(float dx, float dy);
}
