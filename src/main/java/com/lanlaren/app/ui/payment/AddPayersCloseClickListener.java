package com.lanlaren.app.ui.payment;

import android.view.View;

/**
 * Runs window.dismiss() directly and never goes through itemClickListener.
 */
class AddPayersCloseClickListener implements View.OnClickListener {
    public AddPayersWindow window;

    @Override
    public void onClick(View view) {
        window.dismiss();
    }
}
