package com.lanlaren.app.ui.home;

import android.content.Context;

import com.lanlaren.app.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Window of the home page's button row (home_button_pop_window); the home list closes it with
 * HomeFragmentAdapter.dismissPopup.
 */
public class HomeButtonPopupWindow extends BasePopupWindow {

    public HomeButtonPopupWindow(Context context) {
        super(context);
        setContentView(R.layout.home_button_pop_window);
    }
}
