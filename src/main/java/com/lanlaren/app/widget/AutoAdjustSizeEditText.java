/*
 * Edit text that shrinks its font until the text fits between its paddings, and reruns the fit on
 * every text change and every width change. Sizes are handled in sp: init converts the pixel size
 * back to sp, and adjustTextSize steps down from that size by 2 sp, stopping at minSize.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

public class AutoAdjustSizeEditText extends EditText {

    public float minSize;
    public Paint paint;
    public static float minTextSize = 10;
    public float currentTextSize;
    public static float defaultTextSize = 20;

    public AutoAdjustSizeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public final void init() {
        paint = new Paint();
        paint.set(this.getPaint());
        // Dividing pixels by scaledDensity yields sp; a start of 10 sp or less becomes 20 sp.
        currentTextSize = getTextSize() / getContext().getResources().getDisplayMetrics().scaledDensity;
        if (currentTextSize <= minTextSize){
            currentTextSize = defaultTextSize;
        }
        minSize = minTextSize;
    }

    public final void adjustTextSize(String text, int width) {
        if (width <= 0) {
            return;
        }
        int avaliableWidth = width - this.getPaddingLeft() - this.getPaddingRight();
        float trySize = currentTextSize;
        float scaleSize = this.getContext().getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(trySize * scaleSize);
        // From 20 sp the sizes tried are 18, 16 and so on, clamped at 10.
        while ((trySize > minSize)
                && (paint.measureText(text) > avaliableWidth)) {
            trySize -= 2;
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // The test uses metrics from the size before this step: a view 2.5 lines tall holding
            // text 1.5 widths long stops the shrinking and lets the text wrap.
            double fontHeight = Math.ceil(fontMetrics.descent - fontMetrics.top) + 2;
            float viewHeight = (float) (getHeight() / fontHeight);
            float textWidth =  paint.measureText(text) / avaliableWidth;
            if (viewHeight >= 1.75 & viewHeight >= textWidth) {
                break;
            }
            if (trySize <= minSize) {
                trySize = minSize;
                break;
            }
            paint.setTextSize(trySize * scaleSize);
        }
        this.setTextSize(trySize);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            adjustTextSize(getText().toString(), w);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Before layout getWidth() is 0, so adjustTextSize returns without measuring.
        adjustTextSize(text.toString(), getWidth());
    }
}
