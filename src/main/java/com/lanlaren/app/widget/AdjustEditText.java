/*
 * Edit text that moves a collapsed caret to the end of its text whenever the selection changes,
 * and leaves range selections as they are.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

public class AdjustEditText extends EditText{

    public AdjustEditText(Context context) {
        super(context);
    }

    public AdjustEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only a caret, where start equals end, is moved, so dragging out a range still works; a
        // caret at 1 in "abc" is moved to 3.
        if (selStart == selEnd) {
            Editable editable = getText();
            if (editable == null) {
                setSelection(0);
            } else {
                int len = editable.length();
                setSelection(len);
            }
        }
    }
}
