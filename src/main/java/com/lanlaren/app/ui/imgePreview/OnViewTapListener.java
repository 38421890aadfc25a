/*
 * Callback that receives the tapped View and float x and y coordinates.
 */
package com.lanlaren.app.ui.imgePreview;

import android.view.View;

/**
 * 定义图像点击的监听器。
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
