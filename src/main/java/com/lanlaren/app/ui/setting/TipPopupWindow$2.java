/*
 * Click listener that posts a RequestAllReceive event through BusFactory's event bus, then
 * dismisses the popup held in its field.
 */
package com.lanlaren.app.ui.setting;

import android.view.View;

import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.ui.payment.eventbus.RequestAllReceive;

class TipPopupWindow$2 implements View.OnClickListener {
    public TipPopupWindow popupWindow;

    @Override
    public void onClick(View v) {
        BusFactory.getEventBus().post(new RequestAllReceive());
        popupWindow.dismiss(true);
    }
}
