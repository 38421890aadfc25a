/*
 * Edit text that rewrites the IME options it hands to the keyboard, possibly replacing the action
 * with done and leaving the no-enter-action flag cleared.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public class ActionEditText extends AppCompatEditText {

    public ActionEditText(Context context) {
        super(context);
    }

    public ActionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // stat holds exactly the action bits now set, so XOR with it zeroes the action field and
        // keeps the flags; e.g. action 3 gives stat 3, 3 ^ 3 is 0, then OR with done gives 6.
        int stat = outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION;

        if ((outAttrs.imeOptions & EditorInfo.IME_ACTION_DONE) != 0) {
            outAttrs.imeOptions ^= stat;
            outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
        }
        // Clearing this flag lets the enter key carry the editor action rather than being excluded
        // from it.
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions ^= EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }

        return connection;
    }
}
