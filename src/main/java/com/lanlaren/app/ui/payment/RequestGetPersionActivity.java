/*
 * Base for presenter-backed activities that listen for an app-local broadcast carrying the
 * FINISH_REQUEST_GET_PERSION action and finish themselves on it. onCreate registers finishReceiver
 * after the base setup, and onDestroy unregisters it after the base teardown, so the receiver is
 * registered only while the activity exists. Subclasses get this behaviour without extra code.
 */
package com.lanlaren.app.ui.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanlaren.app.base.BasePresenter;
import com.lanlaren.app.base.BasePresenterActivity;

public abstract class RequestGetPersionActivity<T extends BasePresenter> extends BasePresenterActivity<T> {

    public BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only this action, and the check compares the intent's action
            // against the same constant before calling finish.
            if (RequestGetPersionActivity.FINISH_REQUEST_GET_PERSION == intent.getAction()) {
                finish();
            }
        }
    };
    public LocalBroadcastManager broadcastManager;
    public static final String FINISH_REQUEST_GET_PERSION = "finish_request_get_persion";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerFinishReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterFinishReceiver();
    }

    private void registerFinishReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(FINISH_REQUEST_GET_PERSION);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // Registration is skipped if no manager is obtained, and unregisterFinishReceiver applies
        // the same null check, so it never unregisters a receiver that was not registered.
        if (broadcastManager != null) {
            broadcastManager.registerReceiver(finishReceiver, filter);
        }
    }

    private void unregisterFinishReceiver() {
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(finishReceiver);
        }
    }
}
