/*
 * Shows the end screen of a request flow, opened through the ARouter path /app/request_cease, with
 * an optional text passed in as the extra "content". The close button, the done button and the
 * system back press each send a local broadcast with action "finish_request". Back also turns its
 * own callback off and dispatches again, so the default back handling runs after the broadcast.
 */
package com.lanlaren.app.ui.request

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.databinding.ActivityRequestCeaseDoneBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.util.BankUtil
import kotlin.jvm.JvmField

@Route(path = "/app/request_cease")
class RequestCeaseDoneActivity : RequestBaseActivity<RequestCeaseDoneActivityPresenter?>(),
    RequestCeaseDoneActivityView {
    val binding: ActivityRequestCeaseDoneBinding by viewBinding(ActivityRequestCeaseDoneBinding::inflate)

    override fun getLayoutId(): Int {
        return 0
    }

    @JvmField
    @Autowired(name = "content")
    var contentText = ""

    override fun onClick(v: View?) {
        super.onClick(v)
        // Returns early when BankUtil reports a double click, so a quick repeated tap sends no
        // second broadcast.
        if (BankUtil.isDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.btn_close -> {
                // The broadcast is sent only when the manager is non-null; a null manager makes
                // the tap do nothing.
                localBroadcastManager?.let {
                    it.sendBroadcast(Intent("finish_request"))
                    return
                }
            }
            R.id.btn_done -> {
                localBroadcastManager?.sendBroadcast(Intent("finish_request"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnClose.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)
        // Only a non-empty text overwrites the view, so the layout's own text stays when no
        // content was passed.
        if (!TextUtils.isEmpty(contentText)) {
            binding.content.setText(contentText)
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                localBroadcastManager?.sendBroadcast(Intent("finish_request"))
                // Disabling before onBackPressed keeps the dispatcher from calling this callback
                // again, so the second dispatch goes on to the default back handling.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    companion object
}
