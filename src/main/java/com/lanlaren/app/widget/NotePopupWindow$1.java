package com.lanlaren.app.widget;

import android.view.View;

class NotePopupWindow$1 implements View.OnClickListener {
    public NotePopupWindow popup;

    @Override
    public void onClick(View view) {
        // The text is saved before dismiss(true), so the next showPopupWindow() puts it back into editText.
        NotePopupWindow.setNote(popup, NotePopupWindow.getEditText(popup).getText().toString());
        popup.dismiss(true);
    }
}
