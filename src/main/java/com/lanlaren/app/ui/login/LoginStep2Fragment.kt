/*
 * Runs the login step where the user types a phone number after an area code, or an email address,
 * accepts the policy terms and asks for a verification code. Typing, the agreement checkbox and
 * the phone/email switch set the emailFilled and agreementChecked flags, and updateCommitEnabled
 * enables the continue button only when both are true. The area code and country code are kept in
 * the activity-scoped LoginViewModel's password and captcha fields. They are filled from
 * Constants, the presenter's default country or the chooser activity's result. On continue the
 * account goes to presenter.sendVerifyCode, and a result code of 0 in onSendMsgResult stores it in
 * the view model and navigates to login_step3.
 */
package com.lanlaren.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.Constants
import com.lanlaren.app.databinding.FragmentLoginStep2Binding
import com.lanlaren.app.dc.UserCenterFactory
import com.lanlaren.app.model.CountryBean
import com.lanlaren.app.model.account.ConfigBean
import com.lanlaren.app.model.account.SendMsgResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.login.adapter.AreaCodeBean
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.RomUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtilFragment
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.ThemeManager
import com.lanlaren.app.util.Utility
import java.util.regex.Pattern

class LoginStep2Fragment : LoginBaseFragment<LoginPresenter>(), LoginView {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! in this class throws if
     * it runs while no view exists.
     */
    private var binding: FragmentLoginStep2Binding? = null
    /**
     * Shared with the other login steps through the activity, so values written here, such as
     * password, captcha and phone, are still there when the user navigates forward or back.
     */
    val viewModel: LoginViewModel by activityViewModels()
    private var isPhoneLogin = true // Track current input type
    private val emailPattern: String =
        "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"

    /**
     * Despite its name, this flag holds whether the input of the current mode is non-empty, in
     * phone mode and in email mode alike.
     */
    private var emailFilled: Boolean = false
    private var agreementChecked: Boolean = false

    /**
     * Set only in onActivityResult, and kept while the view is rebuilt. Once it is true,
     * prefillAccount and onCountrySelected no longer overwrite the area code the user picked.
     */
    private var areaCodeSelected = false

    override fun getContainer(): ViewGroup {
        return binding!!.rootFrame
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. The
     * delayed messages below therefore run on that thread after the keyboard has had time to
     * close.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Makes the phone field focusable, focuses it and opens the keyboard. Any
                // exception is only printed.
                100 -> {
                    try {
                        binding!!.loginStep2Edit?.apply {
                            isFocusable = true
                            isFocusableInTouchMode = true

                            requestFocus()
                            Utility.showKeyboard(binding!!.loginStep2Edit)
                        }
                    } catch (e: Exception) {

                        e.printStackTrace()
                    }
                }

                103 -> {
                    // Reads the terms-of-service URL from the saved config each time, so a config
                    // saved by onConfigLoaded is picked up. Nothing happens when there is no
                    // config, agreement or URL.
                    val userCenter = UserCenterFactory.getInstance(context)
                    val config = userCenter?.getConfig()
                    val url = config?.agreement?.tos

                    // terms of service
                    if (url != null) {
                        RouterUtils.routeUrl(url, MyApplication.instance())
                    }
                }

                102 -> {
                    // Same flow as message 103, but opens the privacy-policy URL.
                    val userCenter = UserCenterFactory.getInstance(context)
                    val config = userCenter?.getConfig()
                    val url = config?.agreement?.privacy

                    // privacy policy
                    if (url != null) {
                        RouterUtils.routeUrl(url, MyApplication.instance())
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the activity context and no parent. The container and attach flag passed
        // in are not used.
        binding = FragmentLoginStep2Binding.inflate(LayoutInflater.from(requireContext()))
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen to analytics on every resume, not only the first time the page is
        // shown.
        DataReportUtils.getInstance().trackScreen(
            activity,
            LoginStep2Fragment::class.java.simpleName,
            "登录填写手机号页"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Moves bottomLayout up when the keyboard opens, with a 60dp bottom margin instead of
        // 20dp. The isAdded check avoids requireContext throwing after the fragment is detached.
        SoftHideKeyBoardUtilFragment.assistFragment(this, object :
            SoftHideKeyBoardUtilFragment.TranlucentAdapter {
            override fun onKeyboardHidden() {
                try {
                    if (isAdded) {
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )

                        params.gravity = Gravity.BOTTOM
                        params.setMargins(0, 0, 0, BankUtil.dpToPx(requireContext(), 20f))
                        binding?.bottomLayout?.layoutParams = params
                    }


                } catch (e: Exception) {
                }
            }

            override fun onKeyboardShown() {
                try {
                    if (isAdded) {
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.gravity = Gravity.BOTTOM
                        params.setMargins(0, 0, 0, BankUtil.dpToPx(requireContext(), 60f))
                        binding?.bottomLayout?.layoutParams = params
                    }
                } catch (e: Exception) {
                }
            }
        })
        // Status-bar styling is skipped while the activity is finishing or destroyed.
        if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
            StatusBarUtil.setTranslucentForImageView(requireActivity(), 0, view)
            StatusBarUtil.setLightMode(requireActivity())
            StatusBarUtil.setColor(
                requireActivity(),
                ThemeManager.getThemeColor(requireActivity(), R.attr.windowBackground),
                0
            )
        }
        // Runs setupPolicyText first, which wires the listeners and picks the input mode. It then
        // fills the area code and focuses the phone field.
        setupPolicyText()
        prefillAccount()
        focusPhoneInput() // Set initial focus
        // The caller can pass a boolean "toast" argument to show the login_ex message when the
        // page opens.
        if (arguments != null && arguments!!.getBoolean("toast")) {
            showToast(R.string.login_ex)
        }
    }

    /**
     * Pre-fills the area code shown before the phone input.
     */
    private fun prefillAccount() {
        // If either stored constant is empty, this branch is taken. When both are set, appKey
        // fills the area code text and appSecret fills viewModel.captcha.
        if (TextUtils.isEmpty(Constants.appKey) || TextUtils.isEmpty(Constants.appSecret)) {
            // No stored values: load the country list and fall back to the default country, unless
            // a code was picked in the chooser (the view comes back on Back from the code step)
            presenter.loadCountryList()

            val userCenter = this.userCenter
            val defaultCountry = userCenter?.getDefaultCountry()

            if (areaCodeSelected) {
                binding!!.loginStep2Title2?.text = viewModel.password.value
            } else if (defaultCountry != null) {
                binding!!.loginStep2Title2?.text =
                    defaultCountry.code.toString()
                viewModel.captcha.value =
                    defaultCountry.country_code.toString()
            }
        } else {
            if (TextUtils.isEmpty(viewModel.password.value)) {
                // Nothing chosen yet, use the stored values
                binding!!.loginStep2Title2?.text = Constants.appKey
                viewModel.captcha.value = Constants.appSecret
            } else {
                // Show the area code already chosen
                binding!!.loginStep2Title2?.text = viewModel.password.value
            }
        }
    }


    /**
     * Configures the policy text and links.
     */
    private fun setupPolicyText() {
        // Runs on every layout pass while the phone view is visible. It keeps the policy checkbox
        // below the bottom edge of the phone field.
        val layoutListener =
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        if (binding!!.scrollV.visibility == View.VISIBLE) {//手机号登录的时候检测
                            if (binding!!.loginStep2Edit != null && binding!!.checkPolicyStep2 != null && binding!!.scrollV != null && binding!!.pLayout != null) {
                                val location =
                                    IntArray(2)
                                binding!!.loginStep2Edit.getLocationOnScreen(location)


                                // 获取多选框的位置
                                val checkboxLocation =
                                    IntArray(2)
                                binding!!.checkPolicyStep2.getLocationOnScreen(
                                    checkboxLocation
                                )
                                // 判断多选框是否被遮盖
                                if (checkboxLocation[1] < location[1] + binding!!.loginStep2Edit.height) {
                                    // 多选框被遮盖

                                    binding!!.pLayout.visibility = View.VISIBLE
                                    binding!!.scrollV.scrollBy(
                                        0,
                                        location[1] + binding!!.loginStep2Edit.height - checkboxLocation[1]
                                    )
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        binding!!.rootFrame.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // The listener sits on the window's observer; it goes when the view leaves the window.
        binding!!.rootFrame.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
        // Builds the policy line as plain text, then the clickable policy_2 span, plain policy_3
        // text and the clickable policy_4 span. Each span covers the whole of its string.
        val text: StringBuffer = StringBuffer()
        text.append(getString(R.string.login_policy_1))
        binding!!.showInfo.text = text.toString()
        val policy2Value = getString(R.string.login_policy_2)
        val policy4Value = getString(R.string.login_policy_4)
        val policy2 = SpannableString(policy2Value)
        policy2.setSpan(
            TextClickableSpan("54", MyApplication.instance(), object : TextViewSpanClick {
                override fun onSpanClick() {
                    hidePhoneKeyboard()
                    // Closes the keyboard first, then opens the terms page 500 ms later through
                    // handler message 103.
                    handler?.sendEmptyMessageDelayed(103, 500)

                }
            }),
            0,
            policy2Value.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding!!.showInfo.append(policy2)
        binding!!.showInfo.append(getString(R.string.login_policy_3))

        val policy4 = SpannableString(policy4Value)
        policy4.setSpan(
            TextClickableSpan("51", MyApplication.instance(), object : TextViewSpanClick {
                override fun onSpanClick() {
                    hidePhoneKeyboard()
                    // Closes the keyboard first, then opens the privacy page 500 ms later through
                    // handler message 102.
                    handler?.sendEmptyMessageDelayed(102, 500)

                }
            }),
            0,
            policy4Value.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding!!.showInfo.append(policy4)
        // LinkMovementMethod is what makes the clickable spans respond to taps.
        binding!!.showInfo.movementMethod = LinkMovementMethod.getInstance()
        if (RomUtil.isMiui() || RomUtil.isEmui()) {
            binding!!.showInfo.isLongClickable = false
        }
        binding!!.btnBack2.setOnClickListener(this)
        binding!!.nextButtonStep2.setOnClickListener(this)
        binding!!.loginStep2Title2!!.setOnClickListener(this)
        binding!!.phoneClear.setOnClickListener(this)
        binding!!.emailClear.setOnClickListener(this)
        binding!!.btnEmail.setOnClickListener(this)
        binding!!.btnPhone.setOnClickListener(this)


        // The button starts disabled and stays so until a field has text and the agreement box is
        // checked.
        binding!!.nextButtonStep2.getButtonCommit()!!.isEnabled = false
        binding!!.nextButtonStep2.isEnabled = false
        binding!!.nextButtonStep2.setCommitTextStr(R.string.button_text_continue)

        binding!!.loginStep2Edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Each watcher acts only while its own mode is shown, so text left in the hidden
                // field does not change the flags. showPhoneMode and showEmailMode recompute the
                // flag from the field when the mode switches.
                if (isPhoneMode()) {
                    if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                        binding!!.phoneClear.visibility = View.VISIBLE
                        setEmailFilled(true)
                    } else {
                        setEmailFilled(false)
                        binding!!.phoneClear.visibility = View.GONE
                    }
                    updateCommitEnabled()
                }
            }
        })
        // The commit button needs the agreement to be accepted
        binding!!.showInfoCheck.setOnCheckedChangeListener { _, isChecked ->
            setAgreementChecked(isChecked)
            updateCommitEnabled()
        }

        binding!!.loginStep2EmailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (!isPhoneMode()) {
                    if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                        binding!!.emailClear.visibility = View.VISIBLE
                        setEmailFilled(true)
                    } else {
                        setEmailFilled(false)
                        binding!!.emailClear.visibility = View.GONE
                    }
                    updateCommitEnabled()

                }

            }
        })
        // Show the input that matches the current mode
        if (isPhoneLogin) {
            showPhoneMode()
        } else {
            showEmailMode()
        }
        // The result arrives in onConfigLoaded. It saves the config and decides whether the
        // phone/email switch button appears.
        presenter.loadConfig()
    }

    private fun hidePhoneKeyboard() {
        try {
            if (binding!!.loginStep2Edit != null) {
                Utility.hideKeyboard(binding!!.loginStep2Edit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setCommitEnabled(b: Boolean) {
        try {
            binding!!.nextButtonStep2.getButtonCommit()!!.isEnabled = b
            binding!!.nextButtonStep2.isEnabled = b
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The presenter's country result always becomes the saved default country. It fills the area
     * code text and viewModel.captcha only when the user has not picked a code in the chooser.
     */
    override fun onCountrySelected(countryBean: CountryBean?) {
        if (!areaCodeSelected) {
            binding!!.loginStep2Title2?.text = countryBean?.data?.code
            viewModel.captcha.value = countryBean?.data?.country_code
        }
        countryBean?.data?.let {
            userCenter?.saveDefaultCountry(it)
        }
    }

    /**
     * Both flags must be true. For example, a typed number with an unchecked box leaves the button
     * disabled.
     */
    fun updateCommitEnabled() {
        if (agreementChecked && emailFilled) {
            setCommitEnabled(true)
        } else {
            setCommitEnabled(false)
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // Restores the button through runOnUiThread, so this override works even when called off
        // the main thread.
        requireActivity().runOnUiThread {
            binding!!.nextButtonStep2?.restoreButton()
        }
    }

    override fun showEmptyView() {
        super.showEmptyView()
        binding!!.nextButtonStep2?.restoreButton()
    }

    /**
     * Acts only when the result code is 0. It stores the account in viewModel.phone and
     * data.format in viewModel.countryCode. viewModel.loading is set to true for "mobile" and
     * false otherwise. It then navigates to login_step3. Any other code leaves the screen as it
     * is.
     */
    override fun onSendMsgResult(sendMsgResult: SendMsgResult?, account: String, type: String) {
        if (sendMsgResult?.code == 0) {
            viewModel.phone.value = account
            viewModel.countryCode.value = sendMsgResult?.data?.format
            if ("mobile" == type) {
                viewModel.loading.value = true
            } else {
                viewModel.loading.value = false
            }
            this.view?.let {
                Navigation.findNavController(it).navigate(R.id.login_step3)
            }

        }
    }

    // Method to set agreementChecked based on user interaction
    fun setAgreementChecked(checked: Boolean) {
        this.agreementChecked = checked
    }

    // Method to set emailFilled based on user interaction
    fun setEmailFilled(filled: Boolean) {
        this.emailFilled = filled
    }

    fun isPhoneMode(): Boolean {
        return isPhoneLogin
    }

    fun focusEmailInput() {
        try {
            binding!!.loginStep2EmailEdit?.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                Utility.showKeyboard(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun focusPhoneInput() {
        try {
            binding!!.loginStep2Edit?.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                Utility.showKeyboard(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the email view and sets the flag from the current email text. The button state then
     * follows at once, without waiting for a text change.
     */
    fun showEmailMode() {
        binding!!.scrollEmail.visibility = View.VISIBLE
        binding!!.scrollV.visibility = View.GONE
        isPhoneLogin = false
        emailFilled =
            binding!!.loginStep2EmailEdit.text != null && !TextUtils.isEmpty(binding!!.loginStep2EmailEdit.text.toString())
        updateCommitEnabled()
    }

    fun showPhoneMode() {
        binding!!.scrollEmail.visibility = View.GONE
        binding!!.scrollV.visibility = View.VISIBLE
        isPhoneLogin = true
        emailFilled =
            binding!!.loginStep2Edit.text != null && !TextUtils.isEmpty(binding!!.loginStep2Edit.text.toString())
        updateCommitEnabled()
    }

    interface TextViewSpanClick {
        fun onSpanClick()
    }

    override fun onClick(v: View?) {
        // Taps that BankUtil.isDoubleClick reports as repeated are dropped, so one click cannot
        // send two requests.
        if (BankUtil.isDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.btn_back2 -> {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            // Swaps which switch button is visible and changes mode. The newly shown field then
            // gets the focus and the keyboard.
            R.id.btn_email -> {
                binding!!.btnPhone.visibility = View.VISIBLE
                binding!!.btnEmail.visibility = View.GONE
                showEmailMode()
                focusEmailInput()
            }

            R.id.btn_phone -> {
                binding!!.btnPhone.visibility = View.GONE
                binding!!.btnEmail.visibility = View.VISIBLE
                showPhoneMode()
                focusPhoneInput()
            }

            R.id.phone_clear -> {
                binding!!.loginStep2Edit.setText("")
            }

            R.id.email_clear -> {
                binding!!.loginStep2EmailEdit.setText("")
            }

            R.id.next_button_step2 -> {
                // Nothing is sent unless the agreement box is checked.
                if (binding!!.showInfoCheck.isChecked) {
                    binding!!.nextButtonStep2.showLoading()

                    if (isPhoneLogin) {
                        // The phone account is "areaCode-number". For example, title "44" and
                        // number "7700900" give "44-7700900". An empty title gives the prefix
                        // "(null)-".
                        if (binding!!.loginStep2Title2?.text.toString().isEmpty()) {
                            presenter.sendVerifyCode(
                                "(null)-" + binding!!.loginStep2Edit?.text,
                                "mobile"
                            )
                        } else {
                            presenter.sendVerifyCode(
                                "${binding!!.loginStep2Title2?.text}" +
                                        "-" + (binding!!.loginStep2Edit?.text),
                                "mobile"
                            )
                        }
                    } else {
                        val email: String = binding!!.loginStep2EmailEdit?.text.toString()
                        val pattern = Pattern.compile(emailPattern)
                        // Trims characters at or below a space from both ends before matching.
                        // Although the variable is named invalid, it holds true when the address
                        // matches.
                        val value: String = email.trim { it <= ' ' }
                        val invalid = pattern.matcher(value).matches()
                        if (!invalid ) {
                            // On a mismatch it shows an error, stops the loading state and returns
                            // without calling the presenter.
                            showToast(R.string.email_verification_error2)
                            binding!!.nextButtonStep2.restoreButton()
                            return
                        }


                        presenter.sendVerifyCode(
                            value,
                            "email"
                        )
                    }
                }
            }

            R.id.login_step2_title2 -> {
                // Closes the keyboard, then opens the area-code chooser 500 ms later with request
                // code 1007. The launch is skipped if the fragment has lost its activity by then.
                hidePhoneKeyboard()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        if (activity != null) {
                            startActivityForResult(
                                Intent(activity, PhoneAreaCodeChooseActivity::class.java),
                                1007
                            )
                        }
                    }
                }, 500)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when the result code is 1007 and the intent carries a "code_selected" extra.
        // That extra must be an AreaCodeBean or the cast throws.
        if (resultCode == 1007) {
            if (data != null) {
                val o = data.getSerializableExtra("code_selected")
                if (o != null) {
                    val areaCodeBean: AreaCodeBean = o as AreaCodeBean
                    if (!TextUtils.isEmpty(areaCodeBean.areaCode)) {
                        // An empty area code leaves the shown text unchanged, but it is still
                        // written to viewModel.password below.
                        binding!!.loginStep2Title2?.text = areaCodeBean.areaCode
                    }
                    viewModel.captcha.value = areaCodeBean.regionId
                    viewModel.password.value = areaCodeBean.areaCode
                    // Stores the region id in viewModel.captcha and the code in
                    // viewModel.password. The flag is then set so later prefills and country
                    // results keep this choice.
                    areaCodeSelected = true
                    focusPhoneInput()
                }
            }
        }
    }

    override fun onConfigLoaded(config: ConfigBean?) {
        val data = config?.data
        if (data != null) {
            // Saves the config and its lines for later reads. The handler's policy links read the
            // agreement URLs from this saved config.
            userCenter?.saveConfig(data)
            userCenter?.saveConfigLines(data.lines)
            val agreementChecked = viewModel.agreementChecked.value
            if (agreementChecked != null && agreementChecked) {
            } else {
                // The switch button appears only when the config enables email login and
                // viewModel.agreementChecked is not true. It shows the button for the mode that is
                // not currently displayed.
                if (data.email_login == true) {
                    if (isPhoneLogin) {
                        binding!!.btnEmail.visibility = View.VISIBLE
                    } else {
                        binding!!.btnPhone.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object
}
