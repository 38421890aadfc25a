/*
 * Adds nothing to AppCompatEditText. Each of the three constructors passes its arguments straight
 * to the matching super constructor, so the field behaves exactly like the AppCompat one.
 */
package com.lanlaren.app.widget.materialedit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field of the add-recipient form.
 */
public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
