package com.lanlaren.app.widget;

import android.view.View;

class NotePopupWindow$2 implements View.OnClickListener {
    public NotePopupWindow popup;

    @Override
    public void onClick(View view) {
            // note is left untouched, so showPopupWindow() restores only what the other button last saved.
            popup.dismiss(true);
    }
}
