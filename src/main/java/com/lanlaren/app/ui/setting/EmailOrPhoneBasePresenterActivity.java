/*
 * Lets phone and email screens built on this base be closed from elsewhere in the app: onCreate
 * registers finishReceiver with the local broadcast manager for the finish_emailorphone action,
 * and a matching broadcast calls finish on the activity. onDestroy unregisters the same receiver,
 * so it listens only while the activity exists.
 */
package com.lanlaren.app.ui.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanlaren.app.base.BasePresenter;
import com.lanlaren.app.base.BasePresenterActivity;

/****
 *修改手机号，邮箱绑定，自动关闭手机或邮箱页面
 *
 * ****/
public abstract class EmailOrPhoneBasePresenterActivity<T extends BasePresenter> extends BasePresenterActivity<T> {

    public BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already admits only this action; the explicit check keeps any other
            // action from closing the screen.
            if ("finish_emailorphone".equals(intent.getAction())) {
                finish();
            }
        }
    };

    public LocalBroadcastManager localBroadcastManager;

    private void registerReceiver() {
        IntentFilter finishFilter = new IntentFilter();
        finishFilter.addAction("finish_emailorphone");
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        if (null != localBroadcastManager) {
            localBroadcastManager.registerReceiver(finishReceiver, finishFilter);
        }
    }

    private void unregisterReceiver() {
        if (null != localBroadcastManager) {
            localBroadcastManager.unregisterReceiver(finishReceiver);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips unregistering when registerReceiver never assigned the manager, so
        // onDestroy does not depend on onCreate having completed.
        unregisterReceiver();
    }
}
