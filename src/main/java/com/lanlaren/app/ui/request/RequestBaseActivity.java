/*
 * Base for presenter-backed activities that a local broadcast can close. onCreate runs the parent
 * setup first and then registers finishReceiver for the "finish_request" action on the app's
 * LocalBroadcastManager. onDestroy unregisters it after the parent teardown, so the receiver is
 * registered only between those two callbacks. The receiver's onReceive compares the intent's
 * action with "finish_request" and calls finish() on the enclosing activity.
 */
package com.lanlaren.app.ui.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanlaren.app.base.BasePresenter;
import com.lanlaren.app.base.BasePresenterActivity;

public abstract class RequestBaseActivity <T extends BasePresenter> extends BasePresenterActivity<T> {
    /**
     * Kept from registration so unregistering goes through the same manager; it stays null until
     * onCreate has run.
     */
    public LocalBroadcastManager localBroadcastManager;

    public BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("finish_request" == intent.getAction()){
                RequestBaseActivity.this.finish();
            }
        }
    };

    private void registerFinishReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish_request");
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        if (localBroadcastManager != null) {
            localBroadcastManager.registerReceiver(finishReceiver, intentFilter);
        }
    }

    private void unregisterFinishReceiver() {
        // Skips unregistering when registration never set the manager.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(finishReceiver);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerFinishReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterFinishReceiver();//注销广播
    }
}
