/*
 * Base for payment screens that close themselves on a local broadcast: ACTION_FINISH is always
 * listened for, and ACTION_REPAY_FINISH only when repayEnabled is true. onCreate registers the
 * receivers through LocalBroadcastManager and onDestroy unregisters them, both reading the same
 * repayEnabled flag.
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

public abstract class PayBasePresenterActivity<T extends BasePresenter> extends BasePresenterActivity<T> {
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Read in both onCreate and onDestroy, so it must be set before onCreate and not changed
     * afterwards, or registering and unregistering would not match.
     */
    public boolean repayEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPayReceiver();
        if (repayEnabled) {
            registerRepayReceiver();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterPayReceiver();
        if (repayEnabled) {
            unregisterRepayReceiver();
        }
    }

    public BroadcastReceiver payFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Finishes only when the action matches ACTION_FINISH.
            if (PayConst.ACTION_FINISH == intent.getAction()) {
                finish();
            }
        }
    };

    private void registerPayReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(PayConst.ACTION_FINISH);

        // Stores the manager so unregisterPayReceiver and the repay receiver use the same
        // instance.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        if (localBroadcastManager != null) {
            localBroadcastManager.registerReceiver(payFinishReceiver, filter);
        }
    }

    private void unregisterPayReceiver() {
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(payFinishReceiver);
        }
    }

    public BroadcastReceiver repayFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Finishes only when the action matches ACTION_REPAY_FINISH.
            if (PayConst.ACTION_REPAY_FINISH == intent.getAction()) {
                finish();
            }
        }
    };

    public final void registerRepayReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(PayConst.ACTION_REPAY_FINISH);

        // Reassigns the same manager field used by both unregister methods.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        if (localBroadcastManager != null) {
            localBroadcastManager.registerReceiver(repayFinishReceiver, filter);
        }
    }

    public final void unregisterRepayReceiver() {
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(repayFinishReceiver);
        }
    }
}
