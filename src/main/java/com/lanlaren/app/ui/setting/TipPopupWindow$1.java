/*
 * Click listener that posts a CeaseBean event on BusFactory's event bus and then dismisses the
 * popup it references.
 */
package com.lanlaren.app.ui.setting;

import android.view.View;

import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.ui.request.event.CeaseBean;

class TipPopupWindow$1 implements View.OnClickListener {
    public TipPopupWindow popupWindow;

    @Override
    public void onClick(View v) {
        BusFactory.getEventBus().post(new CeaseBean());
        popupWindow.dismiss(true);
    }
}
