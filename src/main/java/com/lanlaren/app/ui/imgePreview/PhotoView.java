package com.lanlaren.app.ui.imgePreview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the picture preview that follows the fingers: drag moves, pinch zooms (1x to 4x
 * of the fitted size) and a two-finger twist rotates the picture. It shows the picture with its
 * scale type until the first gesture; a new picture starts fitted again.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    private final CustomGestureDetector gestureDetector;
    private ScaleType fitScaleType;
    private float scale = 1f;
    private Matrix pending;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fitScaleType = getScaleType();
        gestureDetector = new CustomGestureDetector(context, new OnGestureListener() {
            @Override
            public void onDrag(float dx, float dy) {
                if (scale > 1f) {
                    change().postTranslate(dx, dy);
                    apply();
                }
            }

            @Override
            public void onFling(float startX, float startY, float velocityX, float velocityY) {
            }

            @Override
            public void onRotate(int degrees, int focusX, int focusY) {
                change().postRotate(degrees, focusX, focusY);
                apply();
            }

            @Override
            public void onRotateEnd(int focusX, int focusY) {
            }

            @Override
            public void onScale(float scaleFactor, float focusX, float focusY) {
                float newScale = Math.max(1f, Math.min(scale * scaleFactor, MAX_SCALE));
                change().postScale(newScale / scale, newScale / scale, focusX, focusY);
                scale = newScale;
                apply();
            }
        });
    }

    /**
     * The matrix a gesture changes: the one the view draws with, taken over on the first gesture.
     */
    private Matrix change() {
        if (pending == null) {
            pending = new Matrix(getImageMatrix());
            super.setScaleType(ScaleType.MATRIX);
        }
        return pending;
    }

    private void apply() {
        setImageMatrix(pending);
        invalidate();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != ScaleType.MATRIX) {
            fitScaleType = scaleType;
            pending = null;
            scale = 1f;
        }
        super.setScaleType(scaleType);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (pending != null && fitScaleType != null) {
            setScaleType(fitScaleType);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        return gestureDetector.onTouchEvent(event);
    }
}
