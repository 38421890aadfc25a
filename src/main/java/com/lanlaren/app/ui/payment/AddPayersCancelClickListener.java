/*
 * Forwards a click to window's itemClickListener.onCancelClick and does nothing while no listener
 * is set; window must be assigned first.
 */
package com.lanlaren.app.ui.payment;

import android.view.View;

class AddPayersCancelClickListener implements View.OnClickListener {
    public AddPayersWindow window;

    @Override
    public void onClick(View view) {
        AddPayersWindow.ItemClick listener = window.itemClickListener;
        if (listener != null) {
            listener.onCancelClick();
        }
    }
}
