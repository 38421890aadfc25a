/*
 * Base activity for the card apply screens, which closes itself when a local broadcast with the
 * action finish_nimucard_apply arrives. onCreate registers finishReceiver with the app-local
 * LocalBroadcastManager and onDestroy unregisters it. One such broadcast therefore finishes every
 * subclass instance that is between onCreate and onDestroy at that moment.
 */
package com.lanlaren.app.ui.nium;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanlaren.app.base.BasePresenter;
import com.lanlaren.app.base.BasePresenterActivity;

public abstract class NiumCardApplyBasePresenterActivity<T extends BasePresenter> extends BasePresenterActivity<T> {
    public BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("finish_nimucard_apply" == intent.getAction()) {
                finish();
            }
        }
    };
    public LocalBroadcastManager localBroadcastManager;

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish_nimucard_apply");
        // The manager is kept in a field so unregisterReceiver reaches the same instance. If
        // registration never ran, the field stays null and unregistering is skipped.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        if (localBroadcastManager != null) {
            localBroadcastManager.registerReceiver(finishReceiver, filter);
        }
    }

    private void unregisterReceiver() {
        if (localBroadcastManager != null) {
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
        unregisterReceiver();
    }
}
