/*
 * Runs the verification-code step of login. It shows the code entry box and a 60-second resend
 * countdown, then submits the code through the presenter together with the phone and captcha held
 * in the activity-scoped LoginViewModel. When input is finished, message 100 is posted to a
 * Handler, which calls registerUser. The channel is "mobile" when viewModel.loading is true and
 * "email" when it is false. The presenter answers through onRegisterResult, which stores the
 * profile, applies the user's language, logs analytics events and opens the tab screen.
 */
package com.lanlaren.app.ui.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.al.open.OnInputListener
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseActivity
import com.lanlaren.app.base.BaseConfig
import com.lanlaren.app.base.Constants
import com.lanlaren.app.databinding.FragmentLoginStep3Binding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.RegisterBean
import com.lanlaren.app.model.account.SendMsgResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.biometric.SecurityUtils
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.IntercomUtils
import com.lanlaren.app.util.SharedPreferenceUtils
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.ThemeManager
import com.lanlaren.app.util.Utility
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * 登录第三步：验证码输入
 */
class LoginStep3Fragment : LoginBaseFragment<Login3Presenter>(), Login3View {
    companion object


    /**
     * Scoped to the host activity, so phone, captcha, countryCode and loading are read from values
     * set outside this fragment.
     */
    val viewModel: LoginViewModel by activityViewModels()
    private val binding by viewBinding(FragmentLoginStep3Binding::inflate)

    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Holds the subscription of the most recent countdown. onDestroyView disposes it so that timer
     * callbacks stop touching the binding once the view is gone.
     */
    private var countdown: Disposable? = null

    @SuppressLint("SetTextI18n")
    private fun startResendCountdown() {
        // Emits 0 through 59, the first value at once and the rest one second apart. Values are
        // observed on the main thread because every callback updates the button.
        val comm = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).observeOn(
            AndroidSchedulers.mainThread())

        val countdownFlowable: Flowable<Long> = comm.doOnNext(
            { progress ->
                binding.resendButton.isEnabled = false
                // The label counts down from the remaining seconds. Progress 0 gives "(60s)" and
                // progress 59 gives "(1s)".
                val btnText = getString(R.string.login_4) + " (" + (60 - progress) + "s)"
                binding.resendButton.text = Html.fromHtml(btnText)
            }
        ).doOnComplete(
            {
                // When the range completes, the plain label comes back and the button can be
                // tapped again.
                binding.resendButton.text = getString(R.string.login_4)
                binding.resendButton.isEnabled = true
            }
        )
        countdown = countdownFlowable.subscribe()
    }

    override fun onDestroyView() {
        countdown?.dispose()
        super.onDestroyView()
    }

    /**
     * Failures while hiding the keyboard are printed and swallowed, so closing the input never
     * aborts result handling.
     */
    private fun hideInput() {
        try {
            if (binding.loginStep3Edit != null) {
                Utility.hideKeyboard(binding.loginStep3Edit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupViews() {
        binding.btnBack3.setOnClickListener(this)
        binding.resendButton.setOnClickListener(this)
        // Fills the title format with the country code. A null value reaches String.format as
        // null.
        binding.loginStep3Title3.text = String.format(
            getString(R.string.login_3), viewModel.countryCode.value?.toString()
        )
        binding.loginStep3Edit.setOnInputListener(object: OnInputListener() {
            override fun onInputChanged(text: String?) {
                super.onInputChanged(text)
            }

            override fun onInputFinished(text: String?) {
                // Finishing input does not submit right away. It posts message 100, so
                // registerUser runs inside handleMessage.
                handler?.sendEmptyMessage(100)
            }
        })
        startResendCountdown()
    }

    /**
     * Created with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that builds the fragment. requestFocusDelayed also uses it.
     */
    private val handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                // The loading flag chooses the channel: true sends "mobile" and false sends
                // "email". A null value sends nothing. The phone is trimmed, but the code is sent
                // exactly as typed.
                when (viewModel.loading.value) {
                    true -> presenter.registerUser(viewModel.phone.value.toString().trim(), binding.loginStep3Edit.text.toString(),
                        viewModel.captcha.value.toString(), "mobile")
                    false -> presenter.registerUser(viewModel.phone.value.toString().trim(), binding.loginStep3Edit.text.toString(),
                        viewModel.captcha.value.toString(), "email")
                    else -> {}
                }
            }
        }
    }

    /**
     * Focus and keyboard are requested 300 ms after posting, and any exception in that block is
     * ignored.
     */
    private fun requestFocusDelayed() {
        // 延迟确保键盘弹出
        handler?.postDelayed({
            try {
                if (binding.loginStep3Edit != null) {
                    binding.loginStep3Edit.isFocusable = true
                    binding.loginStep3Edit.isFocusableInTouchMode = true
                    binding.loginStep3Edit.requestFocus()
                    Utility.showKeyboard(binding.loginStep3Edit)
                }
            } catch (_: Exception) {  }
        }, 300)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        DataReportUtils.getInstance().trackScreen(getActivity(), LoginStep3Fragment::class.java.getSimpleName(), "登录验证码页")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Status bar padding, light icons and colour are applied only while the activity is alive.
        // Light icons are used only when the theme is not night.
        if (requireActivity() != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            StatusBarUtil.applyStatusBarPadding(requireActivity(), 0, view)
            if (!(requireActivity() as BaseActivity).isNightTheme) {
                StatusBarUtil.setLightStatusBar(requireActivity())
            }
            StatusBarUtil.setStatusBarColor(requireActivity(),
                ThemeManager.getThemeColor(requireActivity(), R.attr.windowBackground), 0)
        }
        // setupViews starts the first countdown. The analytics instance is created after it, so
        // logLoginEvent checks for null before logging.
        setupViews()
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        requestFocusDelayed()
    }

    override fun onClick(view: View?) {
        // Rapid repeat taps rejected by isDoubleClick are dropped.
        if (!BankUtil.isDoubleClick()) {
            when (view?.id) {
                R.id.btn_back3 -> {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                // Resend uses the same loading-to-channel rule as submission. The countdown
                // restarts even when loading is null and no code is sent.
                R.id.resend_button -> {
                    when (viewModel.loading.value) {
                        true -> presenter.sendVerifyCode(viewModel.phone.value.toString(), "mobile")
                        false -> presenter.sendVerifyCode(viewModel.phone.value.toString(), "email")
                        else -> {}
                    }
                    startResendCountdown()
                }
            }
        }

    }

    /**
     * Supplies rootFrame to the base fragment as its container view.
     */
    override fun getContainer(): ViewGroup {
        return binding.rootFrame
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * 登录事件埋点
     */
    fun logLoginEvent(id: String) {
        // Logs two Firebase events, "login" and "sys_login", each only if the analytics instance
        // exists. It then asks the presenter to request "app_bano_login".
        val bundle = Bundle()
        bundle.putString("method", "login")
        bundle.putString("login_id", id)
        if (firebaseAnalytics != null) {
            firebaseAnalytics!!.logEvent("login", bundle)
        }
        val gtmParams = Bundle()
        gtmParams.putString("user_id", id)
        gtmParams.putString("platform", "android")
        gtmParams.putString("custom_uid", "android_$id")
        if (firebaseAnalytics != null) {
            firebaseAnalytics!!.logEvent("sys_login", gtmParams)
        }
        presenter.requestByParam("app_bano_login")
    }

    /**
     * Left empty, so a resend result changes nothing on screen.
     */
    override fun onSendMsgResult(data: SendMsgResult?) {

    }

    override fun onRegisterResult(data: RegisterBean?) {
        // With no result at all, the typed code is cleared so it can be entered again, and nothing
        // else runs.
        if (data == null) {
            binding.loginStep3Edit.setText("")
            return
        }
        // A nonzero code only shows its message, and only when that message is non-empty.
        // Processing goes on, and data.data alone decides whether the profile is saved and whether
        // navigation happens.
        if (data .code != 0) {
            if (!TextUtils.isEmpty(data.msg)) {
                Utility.showToast(activity, data.msg)
            }
        }

        hideInput()

        data.data?.let {
            userCenter?.saveLoginProfile(data)
            // The profile language is stored under "app_language". The app language is switched
            // only when it differs from Constants.osName, and Constants.userId is then refreshed
            // from the user agent.
            if (it.profile != null && !TextUtils.isEmpty(it.profile.user_language)) {
                SharedPreferenceUtils.getSettingPreferences(requireContext()).edit().putString(
                    "app_language", it.profile.user_language
                ).apply()
                if (Constants.osName != it.profile.user_language) {
                    ChangeLanguageHelper.init(requireContext())
                    ChangeLanguageHelper.setAppLanguage(it.profile.user_language)
                }
                Constants.userId = BaseConfig.getUserAgent(requireContext())
            }
            // Any nonzero security_code_status marks the security password preset as true.
            if (it.profile != null && it.profile.security_code_status != 0) {
                SecurityUtils.setBanoPwdPreset(requireContext(), userCenter, true)
            }
        }

        data.data?.profile?.id?.let {
            logLoginEvent(it)
        }

        data.data?.let {
            val eventMap = HashMap<String, Any?>()
            // When reg_flag is true, a registration event is sent with an empty method. Otherwise
            // a plain login event is sent with no parameters.
            if (it.reg_flag) {
                eventMap["af_registration_method"] = ""
                AppsFlyerLib.getInstance().logEvent(requireContext().applicationContext, AFInAppEventType.COMPLETE_REGISTRATION, eventMap)
            } else {
                AppsFlyerLib.getInstance().logEvent(requireContext().applicationContext, AFInAppEventType.LOGIN, null)
            }
        }
        // Intercom login and the background-time reset to 0 run whenever data is non-null, even if
        // data.data is null. Navigation to the tab screen needs data.data.
        IntercomUtils.loginUser(userCenter)
        SecurityUtils.saveBackGroupTime(requireContext(), userCenter, 0)
        if (data.data != null) {
            RouterUtils.openTabForLogin(LoginActivity.transferStr, true, requireActivity())
        }

    }

}
