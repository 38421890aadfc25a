/*
 * Shows a dialog-styled screen when an interface call fails at app open, and lets the user either
 * cancel or retry loading user info. Retry calls the presenter's fetchUserInfo, and the presenter
 * hands the result back through onUserInfoLoaded. When data is present, the user fields are stored
 * in userCenter, SecurityUtils.onAppStart runs with transfer, WelcomeActivity.FINISH_ACTION is
 * broadcast and the dialog finishes. Cancel and onStop broadcast the same action and finish too.
 * Back presses are swallowed and outside touches don't close it.
 */
package com.lanlaren.app.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.WelcomeActivity
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityAppOpenDialogBinding
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.ui.biometric.SecurityUtils
import com.lanlaren.app.util.BankUtil

@Route(path = "/app/app_open_interfaceerror_dialog")
class AppOpenDialogActivity : BasePresenterActivity<AppOpenDialogActivityPresenter>(), AppOpenDialogActivityView {
    lateinit var viewBinding: ActivityAppOpenDialogBinding

    /**
     * Filled from the route's "transfer" extra and passed unchanged to SecurityUtils.onAppStart
     * once user info arrives.
     */
    @JvmField
    @Autowired(name = "transfer")
    var transfer: String = ""

    override fun getLayoutId(): Int = 0

    override fun showToast(msg: Int) {
        Toast.makeText(this, resources.getString(msg), Toast.LENGTH_SHORT).show()
    }

    override fun showErrorToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showErrorMessage(errorType: Int, msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null result (the presenter sends null on error) or null data does nothing, so the dialog
     * stays up for another retry or cancel.
     */
    override fun onUserInfoLoaded(result: UserInfoResult?) {
        result?.let {
            if (it.data != null) {
                userCenter?.setAvatar(result.data.avatar)
                userCenter?.setInviteCode(result.data.invite_code)
                userCenter?.setInviteStatus(result.data.invite_status)

                // Any nonzero status marks the security code as preset before saveUserInfo stores
                // the full data.
                if (it.data.security_code_status != 0) {
                    SecurityUtils.setBanoPwdPreset(this, userCenter, true)
                }
                userCenter?.saveUserInfo(result.data)
                SecurityUtils.onAppStart(this, userCenter, transfer)
                // The welcome screen is told to close before this dialog finishes, so neither
                // remains on the stack.
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(WelcomeActivity.FINISH_ACTION))
                finish()
            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // Rapid repeated taps are dropped, so one burst of taps can't start several fetches or
        // finish twice.
        if (BankUtil.isDoubleClick()) {
            return
        }
        val id = view?.id
        if (id == R.id.common_dialog_negitive) {
            // 取消接口报错结果
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(WelcomeActivity.FINISH_ACTION))
            finish()
            return
        }
        if (id == R.id.common_dialog_positive) {
            // 接口错误，重试
            presenter.fetchUserInfo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags are set before super.onCreate, so they are in place when base setup runs.
        themeEnabled = false
        statusBarEnabled = false
        super.onCreate(savedInstanceState)
        this.viewBinding = ActivityAppOpenDialogBinding.inflate(LayoutInflater.from(this))
        setContentView(this.viewBinding.root)
        val width: Int = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.width
        val layoutParams: WindowManager.LayoutParams = window.attributes
        // For example, a 1080 px display gives a 972 px wide window; -2 is WRAP_CONTENT, so the
        // height follows the content.
        layoutParams.width = (width.toDouble() * 0.9).toInt()
        layoutParams.height = -2
        this.viewBinding.commonDialogNegitive.setOnClickListener(this)
        this.viewBinding.commonDialogPositive.setOnClickListener(this)
        setFinishOnTouchOutside(false)
        // An always-enabled callback with an empty body consumes back presses and swipes, leaving
        // only the two buttons as exits.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 对用户点击或手势下左滑进行拦截
            }
        })
    }

    /**
     * Any time the dialog stops being visible, it ends the welcome screen and itself instead of
     * coming back later.
     */
    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(WelcomeActivity.FINISH_ACTION))
        finish()
    }
}
