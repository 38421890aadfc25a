/*
 * Takes the emailed verification code and submits it through one of four flows chosen by the route
 * parameter `type`, 0 to 3. The same `type` also picks which resend request the resend button
 * makes. When the code view reports complete input, message 100 is posted to `handler`, and
 * `handleMessage` then calls `submitCode`. A 60-second RxJava countdown keeps the resend button
 * disabled. It starts in `onCreate`, restarts after each resend and is disposed in `onDestroy`.
 * Presenter callbacks either open the next screen or show a message.
 */
package com.lanlaren.app.ui.setting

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
import com.lanlaren.app.databinding.ActivityEmailCodeVerifyBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.Utility
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField

@Route(path = "/app/email_code")
class EmailCodeVerifyActivity : EmailOrPhoneBasePresenterActivity<EmailCodeVerifyActivityPresenter>(),
    EmailCodeVerifyActivityView {

    /**
     * Values 0 to 3 each map to one request in `submitCode` and one in the resend branch of
     * `onClick`.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = 0

    /**
     * Filled from the "email" route extra. It is shown in the header, used by resend for types 0
     * and 1, and sent with the code for type 1.
     */
    @JvmField
    @Autowired(name = "email")
    var email: String = ""

    override fun getLayoutId(): Int =
        0

    lateinit var viewBinding: ActivityEmailCodeVerifyBinding

    /**
     * Message 100 defers submission from the input callback to a later pass of the main looper.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                submitCode()
            }
        }
    }

    private var countdownDisposable: Disposable? = null

    /**
     * Disposes any running timer first so that two countdowns never update the button at once.
     * `intervalRange(0, 60, 0, 1s)` emits ticks 0 to 59, the first one immediately and then one
     * per second. The label therefore reads 60s down to 1s before completion re-enables the
     * button.
     */
    private fun startCountdown() {
        countdownDisposable?.dispose()
        countdownDisposable = Flowable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { updateCountdown(it) }
            .doOnComplete { resetCountdown() }
            .subscribe()
    }

    /**
     * 延迟 300ms 后聚焦验证码输入框并弹出键盘。
     */
    private fun focusCodeInputDelayed() {
        handler.postDelayed({
            focusCodeInput()
        }, 300)
    }

    private fun focusCodeInput() {
        try {
            if (viewBinding.emailcodeEdit.text != null) {
                viewBinding.emailcodeEdit.setSelection(viewBinding.emailcodeEdit.text!!.length)
            }
        } catch (e: Exception) {
        }
        viewBinding.emailcodeEdit.isFocusable = true
        viewBinding.emailcodeEdit.isFocusableInTouchMode = true
        viewBinding.emailcodeEdit.requestFocus()
        Utility.showSoftKeyboard(viewBinding.emailcodeEdit)
    }

    /**
     * For example, tick 0 shows "(60s)" and tick 59 shows "(1s)". The button is disabled again on
     * every tick.
     */
    private fun updateCountdown(tick: Long) {
        viewBinding.resendCode.isEnabled = false
        viewBinding.resendCode.text = Html.fromHtml("${getString(R.string.login_button_text6)} (${60 - tick}s)")
    }

    private fun resetCountdown() {
        viewBinding.resendCode.text = getString(R.string.login_button_text6)
        viewBinding.resendCode.isEnabled = true
    }

    /**
     * Sends the entered code as a whole. Only type 1 also passes `email`.
     */
    private fun submitCode() {
        val code = viewBinding.emailcodeEdit.text.toString()
        when (type) {
            0 -> presenter.submitEmailCode(code)
            1 -> presenter.verifyEmailCode(code, email)
            2 -> presenter.confirmCode(code)
            3 -> presenter.submitCodeStep(code)
        }
    }

    fun initView() {
        viewBinding.emailInfo.text = String.format(getString(R.string.email_edit_2), email)

        viewBinding.backBtnLayoutEcode.btnLeft.setOnClickListener(this)
        viewBinding.resendCode.setOnClickListener(this)

        focusCodeInputDelayed()
        // Completed input is posted as message 100 instead of calling `submitCode` directly.
        viewBinding.emailcodeEdit.setOnInputListener(object : OnInputListener() {
            override fun onInputChanged(text: String?) {
                super.onInputChanged(text)
            }

            override fun onInputFinished(code: String?) {
                handler.sendEmptyMessage(100)
            }
        })
    }

    /**
     * The success text is shown through `showErrorMessage`.
     */
    override fun onCodeSent(result: SendCodeForBindEmailResult?) {
        if (result != null) {
            showErrorMessage(1, getString(R.string.email_send_success))
        }
    }

    override fun onCodeSubmitted(result: BaseResult?) {
        if (result != null) {
            RouterUtils.openVerifySuccess(0)
        }
    }

    override fun onCodeConfirmed(result: BaseResult?) {
        if (result != null) {
            RouterUtils.openPhoneEdit(0)
        }
    }

    /**
     * A finished code step chains a second request, and its result comes back in
     * `onVerifyStateFetched`.
     */
    override fun onCodeStepDone(result: BaseResult?) {
        if (result != null) {
            presenter.fetchVerifyState()
        }
    }

    /**
     * A message appears only when the result carries a non-empty `msg`.
     */
    override fun onVerifyStateFetched(result: BaseResult?) {
        if (result != null && !TextUtils.isEmpty(result.msg)) {
            showErrorMessage(1, result.msg)
        }
    }

    override fun onEmailCodeVerified(result: BaseResult?) {
        if (result != null) {
            RouterUtils.openVerifySuccess(1)
        }
    }

    override fun onClick(view: View?) {
        if (BankUtil.isDoubleClick()) {
            return
        }

        val id = view?.id
        if (id == R.id.btn_left) {
            finish()
            return
        }

        // The countdown restarts right after the request is issued, whatever the result. This is
        // the only path that restarts it once the screen is open.
        if (id == R.id.resend_code) {
            when (type) {
                0 -> presenter.sendBindEmailCode(email)
                1 -> presenter.sendCodeToEmail(email)
                2 -> presenter.resendCode()
                3 -> presenter.resendBindCode()
            }
            startCountdown()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEmailCodeVerifyBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        SoftHideKeyBoardUtil.assistActivity(this)
        initView()
        // Resend is disabled for the first 60 seconds, because a code has just been sent by the
        // previous screen.
        startCountdown()
    }

    override fun onDestroy() {
        // Stops the timer so that no tick touches the views after the activity is destroyed.
        countdownDisposable?.dispose()
        super.onDestroy()
    }

    companion object
}
