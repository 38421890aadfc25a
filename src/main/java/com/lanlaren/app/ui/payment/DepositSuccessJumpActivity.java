/*
 * Screen-less ARouter target that posts a DepositBean with the order id and, when the main
 * activity is not open, opens the main tab before finishing at once.
 */
package com.lanlaren.app.ui.payment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlaren.app.MyApplication;
import com.lanlaren.app.base.BaseActivity;
import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.ui.payment.eventbus.DepositBean;

@Route(path = "/app/deposit_success")
public class DepositSuccessJumpActivity extends BaseActivity {
    /**
     * Null unless the ARouter injection has run by the time onCreate posts it.
     */
    @Autowired(name = "order_id")
    public String orderId = null;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bus event goes out before navigation and finish, so listeners get the order id even
        // if nothing else happens.
        BusFactory.getEventBus().post(new DepositBean(orderId));
        // Opens the tab screen only when no main activity is running, so finishing here does not
        // leave the app without a screen.
        if (!MyApplication.companion.instance().isMainActivityOpen()) {
            RouterUtils.Companion.openTabWithLogin(null, false);
        }
        finish();
    }
}
