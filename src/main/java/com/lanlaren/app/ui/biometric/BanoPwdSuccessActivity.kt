/*
 * Shows the screen at route "/app/bano_pwd_set_success". Back navigation is blocked, so the user
 * leaves only through the close or confirm button. Both buttons run completeAndFinish, which acts
 * on the typeSource extra. Destroying the screen clears the pending flag on
 * BanoPasswordSetActivity.
 */
package com.lanlaren.app.ui.biometric

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseActivity
import com.lanlaren.app.databinding.ActivityBanoPwdSuccessBinding
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import kotlin.jvm.JvmField

@Route(path = "/app/bano_pwd_set_success")
class BanoPwdSuccessActivity : BaseActivity() {
    @JvmField
    @Autowired(name = "transfer")
    var transfer = ""

    /**
     * completeAndFinish handles only 0 and 1, so any other value makes both buttons do nothing.
     */
    @JvmField
    @Autowired(name = "type_source")
    var typeSource = 0

    lateinit var viewBinding: ActivityBanoPwdSuccessBinding

    /**
     * Returning 0 leaves the layout to onCreate, which sets the content from the view binding.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // Taps that BankUtil.isDoubleClick reports as a double click are dropped, so completion
        // runs once per deliberate tap.
        if (BankUtil.isDoubleClick()) {
            return
        }
        if (view?.id == R.id.confirm_btn) {
            completeAndFinish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBanoPwdSuccessBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        viewBinding.btnClose.setOnClickListener {
            completeAndFinish()
        }
        viewBinding.confirmBtn.setOnClickListener(this)
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are consumed without leaving the screen
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        BanoPasswordSetActivity.pending = false
    }

    /**
     * With 0, it routes through RouterUtils.openTabWithLogin only when the verification check
     * fails for transfer, then finishes. With 1, it sends the local broadcast
     * "finish_emailorphone", then finishes.
     */
    fun completeAndFinish() {
        if (typeSource == 0) {
            if (!SecurityUtils.isVerificationSatisfied(
                    this,
                    userCenter,
                    transfer
                )
            ) {
                RouterUtils.openTabWithLogin(transfer, false)
            }
            finish()
        } else if (typeSource == 1) {
            val localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager.sendBroadcast(Intent("finish_emailorphone"))
            finish()
        }
    }
}
