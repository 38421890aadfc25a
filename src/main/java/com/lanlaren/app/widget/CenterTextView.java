/*
 * Text view that skips the standard drawing and paints a horizontally centered StaticLayout,
 * rebuilt from the current text, size and color each time the size changes.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class CenterTextView extends AppCompatTextView {

    public TextPaint paint;
    public StaticLayout layout;


    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initView(){
        paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(getTextSize());
        paint.setColor(getCurrentTextColor());
        // Uses the full view width with no padding, a line spacing multiplier of 1, no extra
        // spacing and no font padding; text set later shows only after the next size change.
        layout = new StaticLayout(getText(), paint, getWidth(), Layout.Alignment.ALIGN_CENTER, 1, 0, false);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        layout.draw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initView();
    }
}
