package com.lanlaren.app.widget;

import android.view.animation.Animation;
import android.widget.EditText;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

/**
 * Popup around a note editor. note keeps the text saved by NotePopupWindow$1.
 */
public class NotePopupWindow extends BasePopupWindow {

    public EditText editText;
    /**
     * Stays null until the first save. While it is non-null, editText must be set before f0()
     * runs.
     */
    public String note;

    /**
     * Static accessors take the window explicitly instead of using this.
     */
    public static EditText getEditText(NotePopupWindow window) {
        return window.editText;
    }

    public static void setNote(NotePopupWindow window, String note) {
        window.note = note;
    }

    @Override
    public Animation A() {
        return AnimationHelper.a().d(new TranslationConfig()
                .k(Direction.BOTTOM)
                .n(Direction.IDLE))
                .g();
    }

    @Override
    public void f0() {
        super.f0();
        // restore the previously saved note
        if (note != null) {
            editText.setText(note);
        }
    }

    @Override
    public Animation w() {
        return AnimationHelper.a().d(new TranslationConfig()
                .k(Direction.IDLE)
                .n(Direction.BOTTOM))
                .g();
    }

    protected NotePopupWindow() {
        super(null, 0, 0, 0);
    }

}
