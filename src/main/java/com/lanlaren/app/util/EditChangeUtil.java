package com.lanlaren.app.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches a set of inputs and reports whether every one of them has content. Without a
 * listener, the report enables or disables the button directly.
 */
public class EditChangeUtil {

    public interface ContentListener {
        void contentState(boolean isEnable);
    }

    private final View button;
    private final boolean notifyOnBind;
    private final List<EditText> editTexts = new ArrayList<>();
    private ContentListener contentListener;

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            notifyState();
        }
    };

    public EditChangeUtil(View button) {
        this(button, false);
    }

    /**
     * @param notifyOnBind when true, binding inputs reports their state at once, so inputs that
     *                     already hold text enable the button without a keystroke.
     */
    public EditChangeUtil(View button, boolean notifyOnBind) {
        this.button = button;
        this.notifyOnBind = notifyOnBind;
    }

    public EditChangeUtil bindEditTexts(EditText... inputs) {
        for (EditText input : inputs) {
            if (input != null && !editTexts.contains(input)) {
                editTexts.add(input);
                input.addTextChangedListener(watcher);
            }
        }
        if (notifyOnBind) {
            notifyState();
        }
        return this;
    }

    /** Replaces the watched inputs with these. */
    public EditChangeUtil setEditTexts(EditText... inputs) {
        for (EditText input : editTexts) {
            input.removeTextChangedListener(watcher);
        }
        editTexts.clear();
        return bindEditTexts(inputs);
    }

    public void setContentListener(ContentListener listener) {
        this.contentListener = listener;
    }

    public boolean areAllFilled() {
        if (editTexts.isEmpty()) {
            return false;
        }
        for (EditText input : editTexts) {
            if (TextUtils.isEmpty(input.getText().toString().trim())) {
                return false;
            }
        }
        return true;
    }

    private void notifyState() {
        boolean filled = areAllFilled();
        if (contentListener != null) {
            contentListener.contentState(filled);
        } else if (button != null) {
            button.setEnabled(filled);
        }
    }
}
