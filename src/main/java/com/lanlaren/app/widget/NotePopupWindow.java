/*
 * A popup that slides up from the bottom and keeps a note between showings. Its button listeners
 * save editText's text into note through the static setNote and getEditText helpers. On the next
 * showPopupWindow(), the saved note is put back into editText.
 */
package com.lanlaren.app.widget;

import android.view.animation.Animation;
import android.widget.EditText;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class NotePopupWindow extends BasePopupWindow {

    public EditText editText;
    /**
     * Stays null until the first save. While it is non-null, editText must be set before showPopupWindow()
     * runs.
     */
    public String note;

    /**
     * Static accessors that let the separate listener classes read editText and write note.
     */
    public static EditText getEditText(NotePopupWindow window) {
        return window.editText;
    }

    public static void setNote(NotePopupWindow window, String note) {
        window.note = note;
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig()
                .from(Direction.BOTTOM)
                .to(Direction.IDLE))
                .toShow();
    }

    @Override
    public void showPopupWindow() {
        // The note is restored after the popup is shown, so the text is in place as soon as the
        // popup appears.
        super.showPopupWindow();
        // restore the previously saved note
        if (note != null) {
            editText.setText(note);
        }
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig()
                .from(Direction.IDLE)
                .to(Direction.BOTTOM))
                .toDismiss();
    }

    protected NotePopupWindow() {
        super((android.content.Context) null, 0, 0);
    }

}
