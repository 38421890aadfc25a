/*
 * Shows a success message after an email or phone verification, picked by the routed type, and
 * refreshes the stored user profile when the screen opens. Both buttons send the same local
 * "finish_emailorphone" broadcast rather than calling finish, so closing is left to whoever
 * receives it. The presenter's user-info fetch comes back through showUserInfo.
 */
package com.lanlaren.app.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.databinding.ActivityVerifySuccessBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.util.BankUtil

@Route(path = "/app/verify_success")
class VerifySuccessActivity : EmailOrPhoneBasePresenterActivity<VerifySuccessActivityPresenter>(),
    VerifySuccessActivityView {
    /**
     * Set from the "type" extra; without that extra it stays 0, which selects the first email
     * message.
     */
    @Autowired(name="type")
    @JvmField
    var verifyType: Int = 0
    val binding by viewBinding(ActivityVerifySuccessBinding::inflate)
    override fun getLayoutId() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any value other than 0, 1 or 2 leaves the text view showing its layout text.
        when(verifyType) {
            0 -> binding.strSuccess.setText(getString(R.string.email_verify_success_bind_content))
            1 -> binding.strSuccess.setText(getString(R.string.email_verify_success_bind_content2))
            2 -> binding.strSuccess.setText(getString(R.string.phone_verify_success_bind_content))
        }
        binding.btnClose.setOnClickListener(this)
        binding.gotButton.setOnClickListener(this)
        presenter.fetchUserInfo(false)
    }
    override fun onClick(v: View?) {
        // Returns early when BankUtil reports a double click, so a quick second tap sends no
        // second broadcast.
        if (BankUtil.isDoubleClick()) {
            return
        }
        val id = v?.id
        when (id) {
            R.id.btn_close -> {
                localBroadcastManager = LocalBroadcastManager.getInstance(this)
                localBroadcastManager?.sendBroadcast(Intent("finish_emailorphone"))
            }
            R.id.got_button -> {
                localBroadcastManager = LocalBroadcastManager.getInstance(this)
                localBroadcastManager?.sendBroadcast(Intent("finish_emailorphone"))
            }
        }
    }
    /**
     * Does nothing when the result or its data is null; otherwise the avatar is set before the
     * whole profile is saved.
     */
    override fun showUserInfo(result: UserInfoResult?) {
        val data = result?.data
        data?.let {
            if(result?.data != null) {
                userCenter?.setAvatar(result.data?.avatar)
            }
            userCenter?.saveUserInfo(data)
        }
    }
    companion object
}
