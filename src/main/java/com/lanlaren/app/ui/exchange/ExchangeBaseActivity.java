/*
 * Base class for exchange screens that finish themselves when a local broadcast with the action
 * "finish_exchange" arrives. The receiver is registered in onCreate after the parent's setup and
 * unregistered in onDestroy, so it is attached only while the activity lives.
 */
package com.lanlaren.app.ui.exchange;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanlaren.app.base.BasePresenter;
import com.lanlaren.app.base.BasePresenterActivity;

public abstract class ExchangeBaseActivity<T extends BasePresenter> extends BasePresenterActivity<T> {
    /**
     * Kept as a field so that onDestroy unregisters from the same manager that onCreate used.
     */
    public LocalBroadcastManager localBroadcastManager;

    private void registerFinishReceiver() {
        IntentFilter finishfilter = new IntentFilter();
        finishfilter.addAction("finish_exchange");
        this.localBroadcastManager = LocalBroadcastManager.getInstance(this);
        if(localBroadcastManager != null) {
            localBroadcastManager.registerReceiver(finishReceiver, finishfilter);
        }
    }

    private void unregisterFinishReceiver() {
        if(localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(finishReceiver);
        }
    }

    /**
     * Created when the activity instance is created, before onCreate registers it.
     */
    public BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("finish_exchange" == intent.getAction()) {
                ExchangeBaseActivity.this.finish();
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers after super.onCreate, so the parent's setup is already done.
        registerFinishReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver so it does not stay attached longer than the activity.
        unregisterFinishReceiver();
    }
}
