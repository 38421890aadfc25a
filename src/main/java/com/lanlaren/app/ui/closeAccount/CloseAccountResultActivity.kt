/*
 * Shows the close-account result text passed in through the route, and on either button or a back
 * press sends a local "finish_emailorphone" broadcast through localBroadcastManager. The buttons
 * only send the broadcast. The back callback sends it, disables itself, and then dispatches back
 * again so the default back handling runs once.
 */
package com.lanlaren.app.ui.closeAccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.databinding.ActivityCloseAccountResultBinding
import com.lanlaren.app.ui.setting.EmailOrPhoneBasePresenterActivity
import com.lanlaren.app.util.BankUtil
import kotlin.jvm.JvmField

@Route(path = "/app/close_account_reason_result")
class CloseAccountResultActivity:
    EmailOrPhoneBasePresenterActivity<CloseAccountResultActivityPresenter>(),
    CloseAccountResultActivityView {
    override fun getLayoutId(): Int {
        return 0
    }
    lateinit var viewBinding: ActivityCloseAccountResultBinding

    /**
     * Set from the route's "data" parameter and shown as is; it stays empty when the parameter is
     * missing.
     */
    @Autowired(name = "data")
    @JvmField
    var resultData: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding =
            ActivityCloseAccountResultBinding.inflate(LayoutInflater.from(this@CloseAccountResultActivity));
        setContentView(viewBinding.root)

        viewBinding.resultInfo.text = resultData
        viewBinding.btnClose.setOnClickListener { v ->
            if (!BankUtil.isDoubleClick()) {
                // Does not call finish here; closing the screen is left to whatever receives the
                // broadcast.
                localBroadcastManager?.sendBroadcast(Intent("finish_emailorphone"))
            }
        }
        viewBinding.gotBtn.setOnClickListener { v ->
            if (!BankUtil.isDoubleClick()) {
                localBroadcastManager?.sendBroadcast(Intent("finish_emailorphone"))
            }
        }

        onBackPressedDispatcher.addCallback(this@CloseAccountResultActivity, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                localBroadcastManager?.sendBroadcast(Intent("finish_emailorphone"))
                // Disabling the callback before calling onBackPressed again lets the dispatcher
                // use the default handling instead of calling this method again.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    companion object
}
