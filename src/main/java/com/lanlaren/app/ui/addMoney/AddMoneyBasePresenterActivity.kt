/*
 * Base for the screens of the add-money flow. Each instance listens on the app-local broadcast
 * channel for FINISH_ADD_MONEY and closes itself with finishAfterTransition when that action
 * arrives, so one broadcast closes every such screen still alive. The receiver is registered in
 * onCreate and removed in onDestroy.
 */
package com.lanlaren.app.ui.addMoney

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanlaren.app.base.BasePresenter
import com.lanlaren.app.base.BasePresenterActivity

abstract class AddMoneyBasePresenterActivity<T : BasePresenter<*>> : BasePresenterActivity<T>() {
    /**
     * Readable by subclasses, so they can send FINISH_ADD_MONEY through the same manager their
     * receiver is registered with.
     */
    var broadcastManager: LocalBroadcastManager? = null
        private set
    @JvmField
    protected val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (FINISH_ADD_MONEY == intent.action) {
                finishAfterTransition()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerFinishReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterFinishReceiver()
    }

    private fun registerFinishReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(FINISH_ADD_MONEY)
        broadcastManager = LocalBroadcastManager.getInstance(this)
        if (broadcastManager != null) {
            broadcastManager!!.registerReceiver(finishReceiver, intentFilter)
        }
    }

    private fun unregisterFinishReceiver() {
        if (broadcastManager != null) {
            broadcastManager!!.unregisterReceiver(finishReceiver)
        }
    }

    companion object {
        /**
         * The action string shared by every sender and receiver in the flow; all of them must use
         * this same value.
         */
        const val FINISH_ADD_MONEY = "finish_add_money"
    }
}
