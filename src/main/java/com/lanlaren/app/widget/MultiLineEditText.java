/*
 * An AppCompatEditText that limits how many lines its text can fill and that keeps an IME action
 * on the Enter key. init() reads maxLines from the styled attributes and adds a watcher. After
 * each edit, the watcher removes characters from the end until getLineCount() fits.
 * onCreateInputConnection changes the editor options so the keyboard shows the action instead of a
 * newline.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanlaren.app.R;

public class MultiLineEditText extends AppCompatEditText {
    /**
     * Set from the attributes, defaulting to Integer.MAX_VALUE, so no trimming happens when the
     * attribute is absent.
     */
    public int maxLines;

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        addTextChangedListener(new MyTextWatcher());

        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.album, defStyleAttr, 0);
        try {
            // The attributes are read through the album styleable, from its android:maxLines
            // entry.
            maxLines = a.getInt(R.styleable.album_android_maxLines, Integer.MAX_VALUE);

        } finally {
            a.recycle();
        }
    }

    public MultiLineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection conn = super.onCreateInputConnection(outAttrs);
        // Any action whose bits overlap IME_ACTION_DONE is replaced by DONE in the action field,
        // and the other option bits are kept.
        if ((outAttrs.imeOptions & EditorInfo.IME_ACTION_DONE) != 0) {
            outAttrs.imeOptions = (outAttrs.imeOptions & ~EditorInfo.IME_MASK_ACTION) | EditorInfo.IME_ACTION_DONE;
        }
        // Multi-line editors set this flag to make Enter insert a newline; clearing it makes the
        // keyboard show the action on Enter.
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return conn;
    }

    public class MyTextWatcher implements TextWatcher {
        private boolean trimming;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // setText re-enters this watcher, so nested calls are skipped and trimming repeats
            // here while the count still exceeds maxLines.
            if (trimming) {
                return;
            }
            trimming = true;
            try {
                // If maxLines is 3 and an edit wraps to 4 lines, characters are removed one at a
                // time until only 3 lines remain.
                while (getLineCount() > maxLines) {
                    removeLastChar();
                }
            } finally {
                trimming = false;
            }
        }

        public final void removeLastChar() {
            String text = getText().toString();
            // Drops the last character of the whole text, not the one at the cursor.
            text = text.substring(0, text.length() - 1);
            setText(text);
            // setText moves the cursor to the start, so it is placed back at the end.
            setSelection(getText().length());
        }
    }
}
