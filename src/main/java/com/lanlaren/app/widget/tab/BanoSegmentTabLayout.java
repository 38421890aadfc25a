/*
 * Segment tab layout that, after each size change, uses reflection to set a private field of
 * SegmentTabLayout named N to true.
 */
package com.lanlaren.app.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SegmentTabLayout;

import java.lang.reflect.Field;

public class BanoSegmentTabLayout extends SegmentTabLayout {
    public BanoSegmentTabLayout(Context context) {
        super(context);
    }

    public BanoSegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BanoSegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // super runs first, so the parent's own size handling finishes before the field is
        // changed.
        super.onSizeChanged(w, h, oldw, oldh);
        try {
            // The lookup is made on SegmentTabLayout itself because getDeclaredField searches only
            // the class it is called on. If the field is missing or cannot be set, the exception
            // is caught and only printed.
            Field field = SegmentTabLayout.class.getDeclaredField("N");
            field.setAccessible(true);
            field.set(this, true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
