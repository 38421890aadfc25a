/*
 * Collects an email address and asks the server to send a verification code to it, either to bind
 * a first address or to change the current one. The route parameter `type` picks the flow. With 0
 * the field is prefilled from the stored user info, and 1 shows the change-email texts. A save tap
 * stores the trimmed text in `email`, checks it against `emailRegex`, shows the button's loading
 * state and calls the matching presenter request. On success the presenter calls `showEmptyView`,
 * which restores the button, and then `onSendCodeSuccess`, which opens the code screen with the
 * same `type` and the stored `email`.
 */
package com.lanlaren.app.ui.setting

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.databinding.ActivityEmailBinding
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.EditChangeUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.Utility
import java.util.regex.Pattern
import kotlin.jvm.JvmField

@Route(path = "/app/email_edit")
class EmailActivity : EmailOrPhoneBasePresenterActivity<EmailActivityPreseter>(), EmailActivityView {

    /**
     * Filled from the "type" route extra. Only 0 and 1 match a branch in `initView` and `onClick`,
     * so any other value leaves the default texts and sends no request.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = 0

    private val emailRegex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"

    override fun getLayoutId(): Int =
        0

    lateinit var viewBinding: ActivityEmailBinding
    /**
     * Holds the trimmed field text from the last save tap. onSendCodeSuccess passes this value on
     * to the code screen.
     */
    var email: String? = ""
    var editChangeUtil: EditChangeUtil? = null

    private val handler = Handler()

    /**
     * Sets the inner commit button and its wrapper together so both report the same state. Any
     * exception from the binding is swallowed.
     */
    private fun setCommitEnabled(enabled: Boolean) {
        try {
            viewBinding.saveButton1.buttonCommit.isEnabled = enabled
            viewBinding.saveButton1.isEnabled = enabled
        } catch (e: Exception) {
        }
    }

    /**
     * The button starts disabled. `EditChangeUtil` watches `emailEdit` and turns it on or off
     * through `setCommitEnabled`.
     */
    private fun initView() {
        viewBinding.saveButton1.buttonCommit.isEnabled = false
        viewBinding.saveButton1.isEnabled = false
        viewBinding.saveButton1.setCommitTextStr(R.string.button_text_continue)
        editChangeUtil = EditChangeUtil(viewBinding.saveButton1.buttonCommit)
        editChangeUtil?.bindEditTexts(viewBinding.emailEdit)
        editChangeUtil?.setContentListener { enabled -> setCommitEnabled(enabled) }

        // Type 0 puts the user's stored email into the field when user info is available. Type 1
        // leaves the field empty.
        when (type) {
            0 -> {
                viewBinding.titleEmail.setText(R.string.profile_email)
                viewBinding.contentEmail.setText(R.string.email_page_nobind_content)
                val userInfo = userCenter?.getUserInfo()
                if (userInfo != null) {
                    viewBinding.emailEdit.setText(userInfo.email)
                }
            }

            1 -> {
                viewBinding.titleEmail.setText(R.string.email_send_edit)
                viewBinding.contentEmail.setText(R.string.email_send_edit_content)
            }
        }
        viewBinding.emailClear.setOnClickListener(this)
        // The clear icon is visible only while the field holds at least one character.
        viewBinding.emailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    viewBinding.emailClear.visibility = View.VISIBLE
                } else {
                    viewBinding.emailClear.visibility = View.GONE
                }
            }
        })
        viewBinding.backBtnLayoutEmail.btnLeft.setOnClickListener(this)
        viewBinding.saveButton1.setOnClickListener(this)

        // Focus and the keyboard are requested after a short delay instead of right away in
        // `initView`.
        focusEmailInputDelayed()
    }

    /**
     * 延迟 300ms 后聚焦邮箱输入框并弹出键盘。
     */
    private fun focusEmailInputDelayed() {
        handler.postDelayed({
            focusEmailInput()
        }, 300)
    }

    /**
     * Moves the caret to the end of any prefilled text, then focuses the field and opens the soft
     * keyboard. A failure in `setSelection` is ignored so that focusing still runs.
     */
    private fun focusEmailInput() {
        try {
            if (viewBinding.emailEdit.text != null) {
                viewBinding.emailEdit.setSelection(viewBinding.emailEdit.text.length)
            }
        } catch (e: Exception) {
        }
        viewBinding.emailEdit.isFocusable = true
        viewBinding.emailEdit.isFocusableInTouchMode = true
        viewBinding.emailEdit.requestFocus()
        Utility.showSoftKeyboard(viewBinding.emailEdit)
    }

    private fun stopCommitLoading() {
        viewBinding.saveButton1?.restoreButton()
    }

    /**
     * The presenter calls this on success before `onSendCodeSuccess`, so the button leaves its
     * loading state before the next screen opens.
     */
    override fun showEmptyView() {
        super.showEmptyView()
        viewBinding.saveButton1?.restoreButton()
    }

    /**
     * Restores the button on the UI thread, because this override may run off the main thread.
     */
    override fun hideLoading() {
        super.hideLoading()
        runOnUiThread {
            stopCommitLoading()
        }
    }

    /**
     * `email` was set by the save tap before the request started, so it holds the address that was
     * sent.
     */
    override fun onSendCodeSuccess(result: SendCodeForBindEmailResult?) {
        if (result != null) {
            RouterUtils.openEmailCode(type, email!!)
        }
    }

    override fun onClick(view: View?) {
        // A rapid second tap is dropped before any branch runs.
        if (BankUtil.isDoubleClick()) {
            return
        }

        val id = view?.id
        if (id == R.id.btn_left) {
            finish()
            return
        }

        if (id == R.id.email_clear) {
            viewBinding.emailEdit.setText("")
            return
        }

        if (id == R.id.save_button1) {
            email = viewBinding.emailEdit.text.toString().trim { it <= ' ' }
            val compile = Pattern.compile(emailRegex)
            val matcher = compile.matcher(email?.trim { it <= ' ' })
            if (!matcher.matches()) {
                showToast(R.string.email_verification_error)
                return
            }
            // The loading state is cleared by `showEmptyView` on success or by `hideLoading`.
            viewBinding.saveButton1.showLoading()
            when (type) {
                0 -> presenter.requestBindEmailCode(email!!)
                1 -> presenter.requestChangeEmailCode(email!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `viewBinding` must be inflated before `initView`, because `initView` reads the lateinit
        // binding.
        viewBinding = ActivityEmailBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        SoftHideKeyBoardUtil.assistActivity(this)
        initView()
    }

    companion object
}
