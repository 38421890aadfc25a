/*
 * Runs a two-step password entry screen. The user types a password and the presenter has the
 * server check it; then the user types it again, and the save button turns on only when both
 * entries match. Saving asks the presenter to set the password when sourceType is 0, or to reset
 * it together with birth when sourceType is 1. The presenter answers through the view callbacks,
 * where null means failure. uiType records the current step, and applyStep redraws the screen for
 * it.
 */
package com.lanlaren.app.ui.biometric

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.al.open.OnInputListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityBanoPasswordSetBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.BankUtilKotlin
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.Utility
import razerdp.basepopup.BasePopupWindow

@Route(path = "/app/bano_pwd_set")
class BanoPasswordSetActivity : BasePresenterActivity<BanoPasswordSetActivityPresenter>(),
    BanoPasswordSetActivityView {

    lateinit var viewBinding: ActivityBanoPasswordSetBinding

    /**
     * Created on the main thread with the no-argument constructor, so it is tied to the main
     * looper and the delayed focus request in requestInputFocus runs on the UI thread.
     */
    private val handler = Handler()

    /**
     * The save button turns on only when both values are non-empty and equal, and confirmPassword
     * is the value sent to the server.
     */
    private var firstPassword: String? = ""
    private var confirmPassword: String? = ""

    /**
     * 0 第一次输入密码
     * 1 第二次确认密码
     */
    @Autowired(name = "type_ui")
    @JvmField
    var uiType = 0

    /**
     * 0 首次设置密码
     * 1 修改密码
     */
    @Autowired(name = "type_source")
    @JvmField
    var sourceType = 0

    /**
     * transfer and sourceType are passed on unchanged to the success page; birth is sent only with
     * the reset request.
     */
    @Autowired(name = "transfer")
    @JvmField
    var transfer = ""
    @Autowired(name = "birth")
    @JvmField
    var birth = ""

    /**
     * The content view comes from the view binding set in onCreate, not from this id.
     */
    public override fun getLayoutId(): Int {
        return 0
    }

    override fun onClick(view: View?) {
        super.onClick(view)

        // Clicks are ignored while BankUtil.isDoubleClick returns true.
        if (!BankUtil.isDoubleClick()) {
            when (view?.id) {
                R.id.save_button -> {
                    // The input and button are locked before the request. onPasswordSet or
                    // onPasswordReset unlocks them on a null result, and on success the activity
                    // finishes instead.
                    viewBinding.splitEdit2.isEnabled = false
                    viewBinding.saveButton.showLoading()
                    viewBinding.saveButton.isClickable = false

                    // A sourceType other than 0 or 1 sends no request.
                    when (sourceType) {
                        0 -> {
                            presenter.verifyPassword(confirmPassword)
                        }

                        1 -> {
                            presenter.resetPassword(confirmPassword, birth)
                        }

                        else -> {
                        }
                    }
                }

                // applyStep hides btn_left at step 0 when sourceType is 0, so this close branch is
                // reached only when sourceType is 1.
                R.id.btn_left -> {
                    when (uiType) {
                        UI_OPEN_BANO_PWD -> {
                            // 关闭之前的页面
                            val broadcastManager = LocalBroadcastManager.getInstance(this)
                            // Sent through LocalBroadcastManager, so only receivers registered
                            // inside this app process get it.
                            broadcastManager.sendBroadcast(Intent("finish_emailorphone"))
                            this@BanoPasswordSetActivity.finish()
                        }

                        // Leaving the confirm step turns input back on and restarts at step 0,
                        // which clears the first entry.
                        UI_INPUT_FIRST_PWD -> {
                            viewBinding.splitEdit2.isEnabled = true
                            uiType = UI_OPEN_BANO_PWD
                            applyStep(UI_OPEN_BANO_PWD)
                        }

                        else -> {
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null userCenter does not block the screen. Only a logged-out user is sent away, before
        // any view is built and before pending is set.
        if (userCenter != null && !userCenter!!.isLoggedIn()) {
            finish()
            return
        }

        viewBinding = ActivityBanoPasswordSetBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.getRoot())

        // 标记我们是否正处于密码设置流程中。
        pending = true

        // With the keyboard shown, the 290x56 dp input moves up to a 150 dp top margin and the
        // error text to 85 dp. With the keyboard hidden, the input is centered again and the error
        // text goes to 65 dp.
        SoftHideKeyBoardUtil.assistActivityWithAdapter(this, object : SoftHideKeyBoardUtil.LowPhoneAdapter {
            override fun onKeyboardShown() {
                val layoutParams = FrameLayout.LayoutParams(BankUtil.dpToPx(this@BanoPasswordSetActivity, 290f), BankUtil.dpToPx(this@BanoPasswordSetActivity, 56f))
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                layoutParams.topMargin = BankUtil.dpToPx(this@BanoPasswordSetActivity, 150f)
                viewBinding.splitEdit2.layoutParams = layoutParams

                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.topMargin = BankUtil.dpToPx(this@BanoPasswordSetActivity, 85f)
                viewBinding.errorMsg.layoutParams = params
            }

            override fun onKeyboardHidden() {
                val layoutParams = FrameLayout.LayoutParams(BankUtil.dpToPx(this@BanoPasswordSetActivity, 290f), BankUtil.dpToPx(this@BanoPasswordSetActivity, 56f))
                layoutParams.gravity = Gravity.CENTER
                viewBinding.splitEdit2.layoutParams = layoutParams

                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.topMargin = BankUtil.dpToPx(this@BanoPasswordSetActivity, 65f)
                viewBinding.errorMsg.layoutParams = params
            }
        })

        viewBinding.saveButton.setOnClickListener(this)
        viewBinding.backBtnLayout.btnLeft.setOnClickListener(this)

        BankUtilKotlin.initInputView(viewBinding.splitEdit2)

        //输入监听
        viewBinding.splitEdit2.setOnInputListener(object : OnInputListener() {
            override fun onInputFinished(text: String?) {
                // 密码第一次输入
                if (uiType == UI_OPEN_BANO_PWD) {
                    firstPassword = text

                    // 校验第一次输入的密码
                    presenter.checkFirstPassword(text)
                } else { // 第二次密码确认
                    confirmPassword = text

                    // 两次密码一致
                    if (!TextUtils.isEmpty(firstPassword) && !TextUtils.isEmpty(
                            confirmPassword
                        ) && firstPassword.equals(confirmPassword)
                    ) {
                        viewBinding.saveButton.buttonCommit.isEnabled = true
                        viewBinding.saveButton.isEnabled = true
                    } else {
                        // 第二次密码确认错误，提示文案
                        showErrorMessage(4, getString(R.string.bano_pwd_change_error))

                        uiType = UI_OPEN_BANO_PWD
                        applyStep(uiType)
                    }
                }
            }

            override fun onInputChanged(text: String?) {
                // Any typing hides the error message that was shown before.
                viewBinding.errorMsg.visibility = View.GONE
                if (uiType == UI_INPUT_FIRST_PWD) {
                    val passwordLength = if (!TextUtils.isEmpty(viewBinding.splitEdit2.text)) viewBinding.splitEdit2.text!!.length else 0
                    // At step 1, deleting a digit after a match (6 digits down to 5) resets the
                    // button and turns save off, so a shorter value cannot be saved.
                    if (passwordLength < 6) {
                        viewBinding.saveButton.restoreButton()
                        viewBinding.saveButton.buttonCommit.isEnabled = false
                        viewBinding.saveButton.isEnabled = false
                    }
                }
            }
        })

        // Starts with the first-entry layout; uiType itself is not changed here.
        applyStep(UI_OPEN_BANO_PWD)

        val tempUserCenter = userCenter
        // 打开输入密码页时弹出弹框
        if (sourceType == 0 && tempUserCenter != null) {
            if (!tempUserCenter.isRegFlag()) {
                val wm = this.getSystemService(WINDOW_SERVICE) as WindowManager
                val width = wm.defaultDisplay.getWidth()
                val height = wm.defaultDisplay.getHeight()

                viewBinding.splitEdit2.isFocusable = false
                viewBinding.splitEdit2.isFocusableInTouchMode = false

                val pop: BasePopupWindow = BanoPwdIntroduceWindow(
                    this,
                    width,
                    height - BankUtil.dpToPx(this, 50f) - StatusBarUtil.getStatusBarHeight(this)
                )
                    .setOutSideDismiss(false)
                    .setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onBeforeDismiss(): Boolean {
                            return super.onBeforeDismiss()
                        }

                        override fun onDismissAnimationStart() {
                            super.onDismissAnimationStart()
                        }

                        // Focus and the keyboard come back only after the popup is gone.
                        override fun onDismiss() {
                            viewBinding.splitEdit2.isFocusable = true
                            viewBinding.splitEdit2.isFocusableInTouchMode = true
                            requestInputFocus()
                        }
                    })

                pop.showPopupWindow()
            } else {
                requestInputFocus()
            }
        } else {
            requestInputFocus()
        }

        // Back is always intercepted. With sourceType 0 it only steps from the confirm step back
        // to the first entry, and it is ignored at step 0, so back cannot leave a first-time set.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (sourceType == 0) {
                    when (uiType) {
                        UI_INPUT_FIRST_PWD -> {
                            viewBinding.splitEdit2.isEnabled = true
                            uiType = UI_OPEN_BANO_PWD
                            applyStep(UI_OPEN_BANO_PWD)
                        }

                        else -> {
                        }
                    }
                } else {
                    when (uiType) {
                        UI_OPEN_BANO_PWD -> {
                            // 关闭之前的页面
                            val broadcastManager =
                                LocalBroadcastManager.getInstance(this@BanoPasswordSetActivity)
                            broadcastManager.sendBroadcast(Intent("finish_emailorphone"))
                            // Turning this callback off before dispatching again lets the
                            // dispatcher's default handling run once, instead of coming back into
                            // this callback.
                            this.isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                        }

                        // Same return to the first entry as btn_left does at the confirm step.
                        UI_INPUT_FIRST_PWD -> {
                            viewBinding.splitEdit2.isEnabled = true
                            uiType = UI_OPEN_BANO_PWD
                            applyStep(UI_OPEN_BANO_PWD)
                        }

                        else -> {
                        }
                    }
                }
            }
        })
    }

    /**
     * Maps this screen's error codes to base class codes: 4 becomes 2 and 5 becomes 1, and other
     * codes pass through unchanged.
     */
    override fun showErrorMessage(errorType: Int, errorMessage: String) {
        when (errorType) {
            4 -> super.showErrorMessage(
                2,
                errorMessage
            )

            5 -> super.showErrorMessage(
                1,
                errorMessage
            )

            else -> super.showErrorMessage(errorType, errorMessage)
        }
    }

    /**
     * Redraws the screen for a step without touching uiType; callers keep uiType in step. Step 0
     * clears firstPassword and the field, hides save, and shows back only when sourceType is not
     * 0. Step 1 clears the field, shows save turned off with its commit text, and always shows
     * back.
     */
    fun applyStep(step: Int) {
        when (step) {
            UI_OPEN_BANO_PWD -> {
                firstPassword = ""
                viewBinding.splitEdit2.setText("")
                viewBinding.info.text = getString(R.string.bano_pwd_set_title1)
                viewBinding.saveButton.restoreButton()
                viewBinding.saveButton.visibility = View.GONE
                if (sourceType == 0) {
                    viewBinding.backBtnLayout.btnLeft.visibility = View.GONE
                } else {
                    viewBinding.backBtnLayout.btnLeft.visibility = View.VISIBLE
                }
            }

            UI_INPUT_FIRST_PWD -> {
                viewBinding.splitEdit2.setText("")
                viewBinding.saveButton.buttonCommit.isEnabled = false
                viewBinding.saveButton.isEnabled = false
                viewBinding.saveButton.setCommitTextStr(R.string.nimu_card_btn_str_2)
                viewBinding.info.text = getString(R.string.bano_pwd_set_title2)
                viewBinding.saveButton.visibility = View.VISIBLE
                viewBinding.backBtnLayout.btnLeft.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs after 300 ms on handler. It makes the field focusable again first, because the popup
     * path turns focus off.
     */
    private fun requestInputFocus() {
        handler.postDelayed({
            // 输入框获取焦点并弹出键盘
            viewBinding.splitEdit2.isFocusable = true
            viewBinding.splitEdit2.isFocusableInTouchMode = true
            viewBinding.splitEdit2.requestFocus()
            Utility.showSoftInput(viewBinding.splitEdit2)
        }, 300)
    }

    /**
     * Null means the check failed: the field is cleared and the user stays at step 0. Any non-null
     * result moves to the confirm step, whatever it contains.
     */
    override fun onFirstPasswordChecked(result: BaseResult?) {
        if (null == result) {
            viewBinding.splitEdit2.setText("")
            return
        }

        uiType = UI_INPUT_FIRST_PWD
        applyStep(uiType)
    }

    /**
     * Null turns back on the controls locked by the save click, so the user can retry. On success
     * the preset flag is stored for userCenter, the success page opens with transfer and
     * sourceType, and this screen finishes.
     */
    override fun onPasswordSet(result: BaseResult?) {
        if (null == result) {
            viewBinding.saveButton.restoreButton()
            viewBinding.splitEdit2.isEnabled = true
            viewBinding.saveButton.isClickable = true
            return
        }

        SecurityUtils.setBanoPwdPreset(this, userCenter, true)

        // 跳转到密码设置成功页面
        RouterUtils.openBanoPasswordSetSuccess(transfer, sourceType)

        finish()
    }

    /**
     * Handled the same way as onPasswordSet, for the reset request.
     */
    override fun onPasswordReset(result: BaseResult?) {
        if (null == result) {
            viewBinding.saveButton.restoreButton()
            viewBinding.splitEdit2.isEnabled = true
            viewBinding.saveButton.isClickable = true
            return
        }

        SecurityUtils.setBanoPwdPreset(this, userCenter, true)

        // 跳转到密码设置成功页面
        RouterUtils.openBanoPasswordSetSuccess(transfer, sourceType)

        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag that onCreate set.
        pending = false
    }

    companion object {
        /**
         * Shared by all instances and readable from other classes. It is true from onCreate, once
         * the login check passes, until onDestroy.
         */
        var pending = false

        /**
         * Step values for uiType and applyStep: 0 is the first entry and 1 is the confirmation.
         */
        private const val UI_OPEN_BANO_PWD = 0
        private const val UI_INPUT_FIRST_PWD = 1
    }
}
