/*
 * Lets the user enter a six-digit code sent to their email during account opening, then submits it
 * with the email and the current step through the presenter. The email and step arrive as route
 * arguments. On creation the screen shows the address, focuses the code field after a short delay
 * and enables submit only for six characters. Finishing the code entry or tapping submit sends
 * step, email and verify_code. onSubmitResult then moves to the next step and closes this screen
 * if navigation succeeds. Resending starts a sixty-second countdown that keeps the resend button
 * disabled, and onDestroy disposes it.
 */
package com.lanlaren.app.ui.openaccount

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.al.open.OnInputListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityOpenAccountVerifyEmailCodeBinding
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.Utility
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField

/**
 * OpenAccountVerifyEmailCodeActivity
 * 功能：流程-邮箱验证码
 */
@Route(path = "/app/open_account_email_bind_verify")
class OpenAccountVerifyEmailCodeActivity :
    BasePresenterActivity<OpenAccountVerifyEmailCodeActivityPresenter>(),
    OpenAccountVerifyEmailCodeActivityView {
    
    /**
     * The screen's views come from the view binding inflated in onCreate, not from this id.
     */
    override fun getLayoutId(): Int = 0
    /**
     * Assigned in onCreate; handler messages, the delayed focus task and countdown ticks all read
     * it, so none of them may run before onCreate.
     */
    lateinit var viewBinding: ActivityOpenAccountVerifyEmailCodeBinding
    
    /**
     * Filled by the router from the extra named email and left empty if none is given; it is sent
     * as the email field of both requests.
     */
    @Autowired(name = "email")
    @JvmField
    var email = ""
    
    /**
     * Keeps the email-bind step unless the caller passes one, and is sent unchanged as the step
     * field of every submit.
     */
    @Autowired(name = "step")
    @JvmField
    var step = OpenAccountStepUtils.emailBindStep
    
    /**
     * Holds the running resend countdown so onDestroy can stop it; each resend overwrites it.
     */
    private var countdownDisposable: Disposable? = null
    
    /**
     * Main-thread handler with two jobs: it runs the delayed focus task and, on message 100,
     * submits the code.
     */
    private val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 100 is queued by onInputFinished; the body mirrors submitCode, reading the
            // field text at handling time and disabling submit until onSubmitResult re-enables it.
            if (msg.what == 100) {
                val verifyCode = viewBinding.emailcodeEdit.text.toString()
                val map: HashMap<String, String> = HashMap()
                map["step"] = step
                map["email"] = email
                map["verify_code"] = verifyCode
                presenter.submitVerifyCode(map)
                viewBinding.btnSubmit.isEnabled = false
            }
        }
    }
    
    /**
     * 延迟 300ms 后，当前页弹出验证码输入框键盘
     */
    private fun focusInputDelayed() {
        // The 300 ms delay means focus and the keyboard are requested only after onCreate has
        // returned.
        handler.postDelayed({
            try {
                if (viewBinding.emailcodeEdit.text != null) {
                    // Moves the cursor after any existing text; an exception here is swallowed so
                    // the focus steps below still run.
                    viewBinding.emailcodeEdit.setSelection(viewBinding.emailcodeEdit.text!!.length)
                }
            } catch (ignored: Exception) {
            }
            viewBinding.emailcodeEdit.isFocusable = true
            viewBinding.emailcodeEdit.isFocusableInTouchMode = true
            viewBinding.emailcodeEdit.requestFocus()
            Utility.showSoftKeyboard(viewBinding.emailcodeEdit)
        }, 300)
    }
    
    /**
     * 启动倒计时功能
     */
    fun startCountdown() {
        // Emits 0 through 59, one per second, starting at once; the label shows 60 - it, so the
        // first tick reads 60s and the last reads 1s, and completion follows that last tick.
        countdownDisposable = Flowable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Disabled on every tick so resend can't be tapped again while the count runs.
                viewBinding.resendCode.isEnabled = false
                viewBinding.resendCode.text = Html.fromHtml(
                    getString(R.string.login_button_text6) + " (" + (60 - it) + "s)"
                )
            }
            .doOnComplete {
                // After the final tick the plain label returns and resend is allowed again.
                viewBinding.resendCode.text = getString(R.string.login_button_text6)
                viewBinding.resendCode.isEnabled = true
            }
            .subscribe()
    }
    
    /**
     * 邮箱验证码提交
     */
    fun submitCode() {
        // Same request as message 100; submit stays disabled until onSubmitResult, which the
        // presenter calls on both success and error.
        val verifyCode = viewBinding.emailcodeEdit.text.toString()
        val map: HashMap<String, String> = HashMap()
        map["step"] = step
        map["email"] = email
        map["verify_code"] = verifyCode
        presenter.submitVerifyCode(map)
        viewBinding.btnSubmit.isEnabled = false
    }
    
    override fun onSubmitResult(result: OpenAccountSubmitResult?) {
        // Re-enabled first, so a null result from the presenter's error path or an empty step
        // still leaves the button usable.
        viewBinding.btnSubmit.isEnabled = true
        result?.data?.let { data ->
            if (!TextUtils.isEmpty(data.step)) {
                // Only a non-empty step leads here; if navigation reports success, a CloseEmail
                // event is posted on the bus and this screen finishes, otherwise it stays open.
                val jumpSuccess = OpenAccountStepUtils.navigateToStep(
                    data.step,
                    data.status,
                    data.additional_status
                )
                if (jumpSuccess) {
                    BusFactory.getEventBus().post(CloseEmail())
                    finish()
                }
            }
        }
    }
    
    /**
     * Any non-null result counts as sent and shows the success string; a null result shows
     * nothing.
     */
    override fun onSendCodeResult(result: SendCodeForBindEmailResult?) {
        result?.let {
            val msg = getString(R.string.email_send_success)
            showErrorMessage(1, msg)
        }
    }
    
    override fun onClick(v: View?) {
        super.onClick(v)
        // Taps that BankUtil.isDoubleClick flags are ignored, so a quick repeat sends no second
        // request or countdown.
        if (!BankUtil.isDoubleClick()) {
            val id = v?.id
            if (id == R.id.back_img) {
                finish()
            } else if (id == R.id.resend_code) {
                //重新发送验证码
                presenter.sendEmailCode(email)
                //启动倒计时功能
                startCountdown()
            } else if (id == R.id.btn_submit) {
                submitCode()
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set before anything touches viewBinding, including the
        // handler and the delayed focus task.
        viewBinding = ActivityOpenAccountVerifyEmailCodeBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        SoftHideKeyBoardUtil.assistActivity(this)
        viewBinding.backImg.setOnClickListener(this)
        
        // Inserts the routed email into the open_account_text_5 template.
        viewBinding.emailInfo.text = String.format(getString(R.string.open_account_text_5), email)
        viewBinding.resendCode.setOnClickListener(this)
        viewBinding.btnSubmit.setOnClickListener(this)
        
        focusInputDelayed()
        
        viewBinding.emailcodeEdit.setOnInputListener(object : OnInputListener() {
            override fun onInputChanged(code: String?) {
                super.onInputChanged(code)
                // Submit is enabled only for exactly six characters, so five or seven disable it;
                // a null code counts as empty, so the !! is never reached with null.
                if (TextUtils.isEmpty(code) || code!!.length != 6) {
                    viewBinding.btnSubmit.isEnabled = false
                } else {
                    viewBinding.btnSubmit.isEnabled = true
                }
            }
            
            override fun onInputFinished(code: String?) {
                // The handler handles message 100 after this method returns, so its submit and
                // button disable happen after the length check below.
                handler.sendEmptyMessage(100)
                if (TextUtils.isEmpty(code) || code!!.length != 6) {
                    viewBinding.btnSubmit.isEnabled = false
                } else {
                    viewBinding.btnSubmit.isEnabled = true
                }
            }
        })
    }
    
    override fun onDestroy() {
        // Stops the countdown so its callbacks stop touching views once the activity is destroyed.
        countdownDisposable?.dispose()
        super.onDestroy()
    }
    
    companion object
}
