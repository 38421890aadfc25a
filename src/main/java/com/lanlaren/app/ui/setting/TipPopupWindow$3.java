/*
 * Click listener that only dismisses its popup and posts no event.
 */
package com.lanlaren.app.ui.setting;

import android.view.View;

class TipPopupWindow$3 implements View.OnClickListener {
    public TipPopupWindow popupWindow;

    @Override
    public void onClick(View v) {
        popupWindow.dismiss(true);
    }
}
