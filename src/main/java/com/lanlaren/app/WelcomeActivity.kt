/*
 * Launch screen that keeps the system splash up, lets its presenter decide when to move on, then
 * sends the user to login, the guide, the security check or an error dialog and closes. onCreate
 * counts the active instance and starts the presenter's launch flow, which is full only for the
 * first instance. The presenter calls back navigateNext, which may ask it to load user info; the
 * answer arrives through onUserInfoLoaded. A local broadcast of the finish action closes the
 * screen from elsewhere, with the receiver registered in onCreate and released in onDestroy.
 */
package com.lanlaren.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.biometric.SecurityUtils
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.SentryUtils
import com.lanlaren.app.util.SharedPreferenceUtils
import com.lanlaren.app.util.StatusBarUtil
import kotlin.jvm.JvmField

@Route(path = "/app/welcome")
class WelcomeActivity : BasePresenterActivity<WelcomeActivityPresenter>(), WelcomeView {

    /**
     * The getter rebuilds the action string on each read of FINISH_ACTION; the receiver's filter
     * and the check in onReceive both use it.
     */
    companion object {
        val FINISH_ACTION: String
            get() = getFinishWelcomeAction()

        fun getFinishWelcomeAction(): String {
            return "finish_welcome"
        }
    }

    @JvmField
    @Autowired(name = "transfer")
    var transferValue: String = ""

    /**
     * Stays null if onCreate returns early, which is why unregisterFinishReceiver checks it.
     */
    var localBroadcastManager: LocalBroadcastManager? = null

    override fun getLayoutId(): Int =
        R.layout.activity_welcome

    /**
     * Closes this screen when the finish action is broadcast locally.
     */
    val finishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (FINISH_ACTION === action) {
                finish()
            }
        }
    }


    fun registerFinishReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(getFinishWelcomeAction())
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        if (localBroadcastManager != null) {
            localBroadcastManager!!.registerReceiver(finishReceiver, intentFilter)
        }
    }

    fun unregisterFinishReceiver() {
        if (localBroadcastManager != null) {
            localBroadcastManager!!.unregisterReceiver(finishReceiver)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()

        statusBarEnabled = false
        themeEnabled = false
        super.onCreate(savedInstanceState)

        splashScreen.setKeepOnScreenCondition { shouldKeepSplash() }
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT)

        // A relaunch that only brings an existing task forward closes this copy before it counts
        // itself or registers a receiver.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        MyApplication.instance().incrementActiveCount()

        registerFinishReceiver()

        // The first instance (count 1) runs the full flow, which waits for a token; a second
        // instance (count 2) navigates at once.
        if (MyApplication.instance().getActiveCount() > 1) {
            presenter.startLaunchFlow(false)
        } else {
            presenter.startLaunchFlow(true)
        }
    }


    /**
     * No user center goes to login. A logged-in user with a preset Bano password goes through
     * SecurityUtils.onAppStart. A logged-in user without one triggers loadUserInfo and waits for
     * onUserInfoLoaded, so this screen stays open. A logged-out user sees the guide when the
     * language is not Chinese and show_guide is unset or true, and the login step otherwise.
     */
    override fun navigateNext() {
        if (null == userCenter) {
            RouterUtils.openLogin(0, this)
            finish()
        } else {
            if (userCenter!!.isLoggedIn()) {
                val securityUtils = SecurityUtils
                if (securityUtils.isBanoPwdPreset(this, userCenter)) {
                    SentryUtils.uploadSentryForExitLogin(
                        "app open, login state, has local Bano pwd", null
                    )
                    securityUtils.onAppStart(this, userCenter, transferValue)
                    finish()
                } else {
                    SentryUtils.uploadSentryForExitLogin(
                        "app open, login state, no local Bano pwd", null
                    )
                    presenter.loadUserInfo()
                }
            } else {
                SentryUtils.uploadSentryForExitLogin(
                    "app open, not login state", null
                )
                val showGuide = SharedPreferenceUtils.getUserPreferences(this)
                    .getBoolean("show_guide", true)

                if (!ChangeLanguageHelper.isChinese() && showGuide) {
                    RouterUtils.openGuide()
                    finish()
                } else {
                    RouterUtils.openLoginStep(
                        this,
                        0
                    )
                    finish()
                }
            }
        }
    }

    override fun onUserInfoLoaded(result: UserInfoResult?) {
        if (null != result && null != result.data) {
            userCenter?.setAvatar(result.data.avatar)
            userCenter?.setInviteCode(result.data.invite_code)
            userCenter?.setInviteStatus(result.data.invite_status)
            // A nonzero security_code_status marks the Bano password as preset before onAppStart
            // runs.
            if (result.data.security_code_status != 0) {
                SecurityUtils.setBanoPwdPreset(this, userCenter, true)
            }
            userCenter?.saveUserInfo(result.data)
            SecurityUtils.onAppStart(this, userCenter, transferValue)
            finish()
        }

        // This is the other side of the branch above. A null result or null data, including the
        // null the presenter sends on a request error, shows the error dialog and leaves this
        // screen open.
        if (null == result || null == result.data) {
            SentryUtils.uploadSentryForExitLogin(
                "no local bano pwd, getuserinfo failed", null
            )
            RouterUtils.openInterfaceErrorDialog(transferValue)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterFinishReceiver()
    }

    override fun onResume() {
        super.onResume()

        // When this activity is not the task root and was started from the launcher with
        // ACTION_MAIN, it closes instead of stacking over the existing task.
        if (!isTaskRoot) {
            val intent = intent
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && intent.action != null && intent.action == Intent.ACTION_MAIN
            ) {
                finish()
                return
            }
        }

        DataReportUtils.getInstance().trackScreen(
            this,
            WelcomeActivity::class.java.simpleName,
            "\u767b\u5f55\u6b22\u8fce\u9875"
        )
    }

    fun shouldKeepSplash(): Boolean {
        // 返回 true 表示保持显示
        return true
    }
}
