/*
 * Collects the email address for the email-bind step of account opening and asks the server to
 * send a verification code to it. On create it registers on the event bus and attaches a watcher
 * that enables Submit only while the trimmed input matches emailPattern. It then asks the
 * presenter to load the page for step, and onPageLoaded may swap in the server's pattern and
 * prefill the field. Submit locks the button and input while the presenter sends the code.
 * onSendCodeResult unlocks both and, on success, routes to the verify screen with the same step
 * and email. A CloseEmail event or back navigation ends the screen.
 */
package com.lanlaren.app.ui.openaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityOpenAccountEmailBinding
import com.lanlaren.app.model.openaccount.OpenAccountPageBean
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.widget.loading.Gloading
import java.util.regex.Pattern
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/open_account_email_bind")
class OpenAccountEmailActivity :
    BasePresenterActivity<OpenAccountEmailActivityPresenter>(),OpenAccountEmailActivityView {
    /**
     * Filled from the route extra "step", falling back to emailBindStep; the same value is used to
     * load the page and is passed on to the verify screen.
     */
    @Autowired(name = "step")
    @JvmField
    var step = OpenAccountStepUtils.emailBindStep
    lateinit var viewBinding: ActivityOpenAccountEmailBinding
    /**
     * Set only by onPageLoaded; while it is null, back simply finishes and a sent code does not
     * open the verify screen.
     */
    private var pageBean: OpenAccountPageBean? = null

    /**
     * Default pattern used until onPageLoaded replaces it with the email field's reg;
     * afterTextChanged compiles it on each edit, so a replacement applies from the next change of
     * text.
     */
    var emailPattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"

    /**
     * Retry callback for the Gloading holder: shows the loading state, then reloads the page
     * through onRetry.
     */
    private fun retryLoad() {
        showLoadingState()
        onRetry()
    }

    private fun closeActivity() {
        finish()
    }

    private var eventBus: EventBus? = null
    /**
     * Whenever loading ends, the holder is switched to its empty state.
     */
    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }
    override fun initGloading() {
        // Wraps rootFrame only once, so repeated calls keep the first holder with its retry and
        // close callbacks.
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(viewBinding.rootFrame, true)
                .withRetry({ retryLoad() }, { closeActivity() })
        }
    }

    override fun dismissDialog() {
        super.dismissDialog()
        // Also marks the Gloading holder as loaded.
        gloadingHolder?.showLoadSuccess()
    }

    override fun onRetry() {
        super.onRetry()
        // Reloads the page for the same step.
        presenter.loadPage(step)
    }
    /**
     * The layout comes from the view binding set in onCreate rather than from this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }
    private fun setInputEnabled(enabled: Boolean) {
        // The controls are looked up by id inside emailInputView; any one that is missing is
        // skipped through the safe calls.
        val inputLayout = viewBinding.emailInputView.findViewById<View>(R.id.civ_input_layout)
        inputLayout?.let {
            // 禁用时显示遮罩，启用时隐藏遮罩
            it.findViewById<View>(R.id.civ_disabled_overlay)?.visibility =
                if (enabled) View.GONE else View.VISIBLE
            
            // 同时禁用编辑框功能
            it.isEnabled = enabled
            it.findViewById<View>(R.id.civ_input)?.isEnabled = enabled
            it.findViewById<View>(R.id.civ_clear)?.isEnabled = enabled
        }
    }
    override fun onClick(v: View?) {
        super.onClick(v)
        // Taps that BankUtil treats as double clicks are ignored.
        if (BankUtil.isDoubleClick()) return
        val viewId = v?.id
        if (viewId == R.id.back_img) {
            val bean = pageBean
            if (bean != null && bean.pre != null) {
                // When the page names a previous step, the screen closes only if navigateToStep
                // reports success; otherwise it stays open and back does nothing more.
                if (OpenAccountStepUtils.navigateToStep(bean.pre!!, null, null)) {
                    finish()
                }
                return
            }
            finish()
            return
        }
        if (viewId == R.id.btn_submit) {
            // Button and input stay locked until onSendCodeResult, which the presenter calls on
            // success and with null on error, so both paths unlock them.
            viewBinding.btnSubmit.isEnabled = false
            setInputEnabled(false)
            presenter.sendBindEmailCode(viewBinding.emailInputView.getText().toString().trim())
            return
        }
    }

    override fun onPageLoaded(bean: OpenAccountPageResult?) {
        // A null result or null data leaves pageBean and the pattern unchanged.
        bean?.data?.let { pageBean ->
            this.pageBean = pageBean
            if (!CollectionUtils.isNullOrEmpty(pageBean.fields)) {
                // Only the first field named "email" with a non-empty reg is used, because the
                // return inside the inline forEach leaves onPageLoaded altogether. A field with an
                // empty reg is skipped, default value included.
                pageBean.fields.forEach { fieldBean->
                    if (fieldBean.field_name == "email" && !TextUtils.isEmpty(fieldBean.reg)) {
                        emailPattern = fieldBean.reg
                        val defaultValue = fieldBean.default_value
                        // The default value is a JSON element; a missing or JSON null value is
                        // skipped, and only a primitive is read as a string.
                        if (defaultValue?.isJsonNull == false) {
                            if (defaultValue.isJsonPrimitive) {
                                val str = defaultValue.asString
                                if (!TextUtils.isEmpty(str)) {
                                    // Setting the text fires the watcher, so Submit is enabled or
                                    // disabled against the new pattern.
                                    viewBinding.emailInputView.editText.setText(str)
                                }
                            }
                        }
                        return
                    }
                }
            }
        }
    }

    override fun onSubmitResult(bean: OpenAccountSubmitResult?) {
       
    }
    override fun onSendCodeResult(bean: SendCodeForBindEmailResult?) {
        viewBinding.btnSubmit.isEnabled = true
        setInputEnabled(true)
        // A null result means the request failed; with no page loaded the screen also stays, so
        // the user can try again.
        if (bean != null && pageBean != null) {
            RouterUtils.openOpenAccountEmailBindVerify(
                step,
                viewBinding.emailInputView.getText().toString().trim()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOpenAccountEmailBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        SoftHideKeyBoardUtil.assistActivity(this)
        viewBinding.backImg.setOnClickListener(this)
        viewBinding.btnSubmit.setOnClickListener(this)
        // Registration is guarded against a second register call, and onDestroy undoes it the same
        // way.
        eventBus = BusFactory.getEventBus()
        eventBus?.let {
            if (!it.isRegistered(this)) {
                it.register(this)
            }
        }
        viewBinding.emailInputView.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text disables the button.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    val emailPatternMatcher = Pattern.compile(emailPattern)
                    var startPosition = 0
                    var endPosition = s.length - 1
                    var isStart = false

                    // Trim leading and trailing whitespace before matching
                    while (startPosition <= endPosition) {
                        val isSpace = s[if (!isStart) startPosition else endPosition].code <= 32
                        if (!isStart) {
                            if (isSpace) {
                                startPosition++
                            } else {
                                isStart = true
                            }
                        } else {
                            if (!isSpace) {
                                break
                            }
                            endPosition--
                        }
                    }
                    val emailInputContent = s.subSequence(startPosition, endPosition + 1)
                    // Only the trimmed text is matched, so surrounding blanks never decide whether
                    // Submit is enabled.
                    if (!emailPatternMatcher.matcher(emailInputContent).matches()) {
                        viewBinding.btnSubmit.isEnabled = false
                        return
                    } else {
                        viewBinding.btnSubmit.isEnabled = true
                    }
                } else {
                    viewBinding.btnSubmit.isEnabled = false
                }
            }

        })
        // Loading starts only after the watcher and bus are set up, so the text set by
        // onPageLoaded passes through the watcher.
        presenter.loadPage(step)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus?.let {
            if (it.isRegistered(this)) {
                it.unregister(this)
            }
        }
    }

    /**
     * Any CloseEmail posted on this bus closes the screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(closeEmail: CloseEmail) {
        finish()
    }
}
