/*
 * Shared drag-to-close state. The numbered listener classes read and write these public fields,
 * and updateContentTransform moves and shrinks contentView.
 */
package com.lanlaren.app.ui.imgePreview;

import android.content.Context;
import android.view.View;

/**
 * DragCloseHelper
 **/
public class DragCloseHelper {
    public Context context;
    public int dragOffset;
    public float translationY, translationX, lastTranslationY, lastTranslationX;
    public float minScale;
    public boolean isDragging;
    public View contentView, backgroundView;
    public OnDragCloseListener onDragCloseListener;

    public final void updateContentTransform(float x, float y) {
        contentView.setTranslationY(y);
        contentView.setTranslationX(x);
        // Scale falls as the vertical offset grows. For example, a dragOffset of 100, a height of
        // 900 and a y of 250 give s = 1 - 250/1000 = 0.75, which is then clamped to at least
        // minScale.
        float s = (1 - Math.abs(y * 1.0f / (dragOffset + contentView.getHeight())));
        if (s < minScale) {
            s = minScale;
        }
        contentView.setScaleX(s);
        contentView.setScaleY(s);
    }

    public void setOnDragCloseListener(OnDragCloseListener onDragCloseListener) {
        this.onDragCloseListener = onDragCloseListener;
    }
}
