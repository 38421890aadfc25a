package com.lanlaren.app;

import android.content.Context;
import android.view.Gravity;

import razerdp.basepopup.BasePopupWindow;

/**
 * Tells the user that Australia is not supported. A tap on the window closes it.
 */
public class AustriliaNoSupportWindow extends BasePopupWindow {

    public AustriliaNoSupportWindow(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.austrilia_no_support_window_layout));
        setPopupGravity(Gravity.CENTER);
        getContentView().setOnClickListener(v -> dismiss());
    }

    public void show() {
        showPopupWindow();
    }
}
