/*
 * Screen for entering a phone number with its country calling code and requesting a verification
 * code for it. On create it wires clicks to onClick, keeps the continue button disabled until
 * EditChangeUtil reports content, and fills the code label either from Constants or through the
 * presenter's loadCountryCode, which answers in showCountryCode. Tapping the label opens
 * PhoneAreaCodeChooseActivity, whose pick comes back through onActivityResult. Continue joins code
 * and number into countryPhone and passes it to presenter.sendPhoneCode, and onSendCodeResult
 * forwards that string and the routed type to the code entry screen, while showEmptyView and
 * hideLoading restore the button after a request.
 */
package com.lanlaren.app.ui.setting

import android.content.Intent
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
import com.lanlaren.app.base.Constants
import com.lanlaren.app.databinding.ActivityPhoneBinding
import com.lanlaren.app.model.CountryBean
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.login.PhoneAreaCodeChooseActivity
import com.lanlaren.app.ui.login.adapter.AreaCodeBean
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.EditChangeUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.Utility
import kotlin.jvm.JvmField

@Route(path = "/app/phone_edit")
class PhoneActivity : EmailOrPhoneBasePresenterActivity<PhoneActivityPresenter>(), PhoneActivityView {

    lateinit var viewBinding: ActivityPhoneBinding

    private var editChangeUtil: EditChangeUtil? = null
    /**
     * Set by the continue click as "code-number" and read again in onSendCodeResult, so the next
     * screen gets exactly the string the code was sent to.
     */
    private var countryPhone: String? = null


    /**
     * Returns 0 because the content view comes from the binding inflated in onCreate.
     */
    override fun getLayoutId(): Int =
        0

    /**
     * Main-thread handler used only for the delayed focus and the delayed chooser launch.
     */
    private val handler = Handler()

    /**
     * Injected by ARouter from the "type" extra; 1, 2 and 3 skip the automatic keyboard in
     * onCreate, and the value is passed unchanged to the code screen.
     */
    @Autowired(name = "type")
    @JvmField
    var type = 0

    /**
     * Exceptions from hiding the keyboard are printed and swallowed so the click handler that
     * calls this keeps running.
     */
    private fun hideKeyboard() {
        try {
            if (viewBinding.loginStep2Edit != null) {
                Utility.hideSoftInput(viewBinding.loginStep2Edit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun requestInputFocus() {
        // After 300 ms moves the cursor to the end of any existing text, then makes the field
        // focusable, focuses it and opens the keyboard.
        handler.postDelayed({
            viewBinding.let {
                try {
                    if (it.loginStep2Edit.text != null) {
                        it.loginStep2Edit.setSelection(it.loginStep2Edit.text!!.length)
                    }
                } catch (e: Exception) {
                    // ignore
                }
                it.loginStep2Edit.isFocusable = true
                it.loginStep2Edit.isFocusableInTouchMode = true
                it.loginStep2Edit.requestFocus()

                Utility.showSoftInput(it.loginStep2Edit)
            }
        }, 300)
    }

    /**
     * A null bean or null data sets the label text to null, which leaves it empty.
     */
    override fun showCountryCode(countryBean: CountryBean?) {
        viewBinding.loginStep2Title5.text = countryBean?.data?.code
    }

    /**
     * Uses Constants.appKey as the displayed code when both Constants.appKey and
     * Constants.appSecret are non-empty; if either is empty it asks the presenter, which fills the
     * label later through showCountryCode.
     */
    fun initCountryCode() {
        val remoteAppHash = Constants.appKey
        val remoteAppCode = Constants.appSecret
        if (TextUtils.isEmpty(remoteAppHash) || TextUtils.isEmpty(remoteAppCode)) {
            presenter.loadCountryCode()
        } else {
            viewBinding.loginStep2Title5.text = remoteAppHash
        }

    }

    /**
     * Applies the flag to both the inner buttonCommit and the nextButtonStep3 wrapper; any
     * exception is ignored.
     */
    fun setCommitEnabled(enabled: Boolean) {
        try {
            viewBinding.nextButtonStep3.buttonCommit.isEnabled = enabled
            viewBinding.nextButtonStep3.setEnabled(enabled)
        } catch (ex: Exception) {
            //ignore
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // The restore runs on the main thread whichever thread ends the loading.
        runOnUiThread {
            viewBinding.let {
                it.nextButtonStep3.restoreButton()
            }
        }

    }


    /**
     * The presenter calls this on each successful response, so it also ends the button's loading
     * state started in onClick.
     */
    override fun showEmptyView() {
        super.showEmptyView()
        viewBinding?.nextButtonStep3?.let {
            it.restoreButton()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1007 is also the request code used in onClick; only a non-null AreaCodeBean under
        // "code_selected" with a non-empty areaCode replaces the label, so a cancelled pick keeps
        // the current code.
        if (resultCode == 1007 && data != null) {
            var bean = data.getSerializableExtra("code_selected")
            if (bean != null) {
                var code = (bean as AreaCodeBean).areaCode
                if(!TextUtils.isEmpty(code)) {
                    viewBinding.loginStep2Title5.text = code
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Clicks are dropped when BankUtil.isDoubleClick() returns true.
        if (!BankUtil.isDoubleClick()) {
            when (v?.id) {
                R.id.login_step2_title5 -> {
                    hideKeyboard()
                    // Hides the keyboard first and launches the chooser 500 ms later with request
                    // code 1007, which onActivityResult checks.
                    handler.postDelayed({startActivityForResult(Intent(this, PhoneAreaCodeChooseActivity::class.java), 1007)}, 500)
                }
                R.id.btn_left -> {
                    this@PhoneActivity.finish()
                }
                R.id.phone_clear2->{
                    viewBinding.loginStep2Edit.setText("")
                }
                R.id.next_button_step3->{
                    // Example: label "+1" and field "5551234" give countryPhone "+1-5551234"; the
                    // button stays in loading until showEmptyView or hideLoading restores it.
                    viewBinding.nextButtonStep3.showLoading()
                    //获取国家区号和手机号，拼接后发送验证码
                    val countryCode = viewBinding.loginStep2Title5.text
                    val phone = viewBinding.loginStep2Edit.text
                    countryPhone="$countryCode-$phone"
                    presenter.sendPhoneCode(countryPhone!!)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPhoneBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        SoftHideKeyBoardUtil.assistActivity(this)
        viewBinding.nextButtonStep3.setOnClickListener(this)
        viewBinding.loginStep2Title5.setOnClickListener(this)
        viewBinding.phoneClear.setOnClickListener(this)
        // Continue starts disabled; EditChangeUtil's content listener later toggles it through
        // setCommitEnabled as the bound field changes.
        viewBinding.nextButtonStep3.buttonCommit.isEnabled = false
        viewBinding.nextButtonStep3.isEnabled = false
        viewBinding.nextButtonStep3.setCommitTextStr(R.string.button_text_continue)
        viewBinding.loginStep2Edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // The clear icon is visible only while the field holds text.
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                    viewBinding.phoneClear.visibility = View.VISIBLE
                } else {
                    viewBinding.phoneClear.visibility = View.GONE
                }
            }

        })
        editChangeUtil = EditChangeUtil(viewBinding.nextButtonStep3.buttonCommit)
        editChangeUtil?.bindEditTexts(viewBinding.loginStep2Edit)
        editChangeUtil?.setContentListener { enable -> if (enable) setCommitEnabled(true) else setCommitEnabled(false) }
        viewBinding.backBtnLayout.btnLeft.setOnClickListener(this)
        // Only types other than 1, 2 and 3 get the delayed focus and keyboard.
        if(type!=1&&type!=2&&type!=3){
            requestInputFocus()
        }
        initCountryCode()
    }

    /**
     * A null result does nothing; otherwise it opens the code screen with type and the
     * countryPhone built in onClick.
     */
    override fun onSendCodeResult(result: SendCodeForBindEmailResult?) {
        result?.let {
            RouterUtils.openPhoneEditCode(type, countryPhone)
        }
    }
}
