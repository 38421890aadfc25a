/*
 * Shows the first login welcome screen. It picks a Chinese or English layout based on the current
 * language, styles the status bar, and sends every button to the same second step. Login buttons
 * set the shared view model's agreementChecked to false and register buttons set it to true, so
 * that flag is the only difference between them. On view creation it asks the presenter to reload
 * countries once a day has passed since the saved "get_code_saved" time, and onCountriesLoaded
 * stores a new time to restart that one-day wait.
 */
package com.lanlaren.app.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseActivity
import com.lanlaren.app.databinding.FragmentLoginStep1Binding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.CountriesBean
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.ThemeManager

class LoginStep1Fragment : LoginBaseFragment<Login1Presenter>(), Login1View {
    /**
     * Scoped to the host activity, so agreementChecked is shared with other fragments in that
     * activity and lasts past the navigation to login_step2.
     */
    val viewModel by activityViewModels<LoginViewModel>()
    override fun getContainer(): ViewGroup = binding.root
    val binding by viewBinding(FragmentLoginStep1Binding::inflate)

    private fun clearExpiredCodeTime() {
        // A missing key returns -1, so the elapsed time is huge and counts as expired. For
        // example, a save 25 hours ago gives 90,000,000 ms, which is more than 86,400,000. This
        // throws if sharedPreferences is null.
        val isExpired = System.currentTimeMillis()-sharedPreferences!!.getLong("get_code_saved",-1) > 24*60*60*1000

        if (isExpired){ //距上次获取超过一天则重新加载国家列表
            presenter.loadCountries()
        }

    }

    private fun bindClickListeners() {
        binding.registerButton.setOnClickListener(this)
        binding.loginButton.setOnClickListener(this)
        binding.registerButtonEn.setOnClickListener(this)
        binding.loginButtonEn.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Drops rapid repeat taps, which could otherwise fire navigate more than once.
        if (BankUtil.isDoubleClick()) return
        when(view?.id){
            R.id.login_button -> {
                viewModel.agreementChecked.value = false
                Navigation.findNavController(view!!).navigate(R.id.login_step2)
            }
            R.id.register_button -> {
                viewModel.agreementChecked.value = true
                Navigation.findNavController(view!!).navigate(R.id.login_step2)
            }
            // The _en ids are the English layout's copies of the same two buttons and behave the
            // same way.
            R.id.login_button_en -> {
                viewModel.agreementChecked.value = false
                Navigation.findNavController(view!!).navigate(R.id.login_step2)
            }
            R.id.register_button_en ->{
                 viewModel.agreementChecked.value = true
                 Navigation.findNavController(view!!).navigate(R.id.login_step2)
            }
        }
    }

    /**
     * The inflater and container are unused because the binding inflates its own root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from step 2 reports the screen again.
        DataReportUtils.getInstance().trackScreen(activity, LoginStep1Fragment::class.java.simpleName, "登录欢迎页")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ChangeLanguageHelper.isChinese()){
            binding.layoutZh.visibility = View.VISIBLE
            binding.layoutEn.visibility = View.GONE
            if(requireActivity()!=null&&!requireActivity().isFinishing&&!requireActivity().isDestroyed){//当前可用，非空
                StatusBarUtil.setTransparentStatusBar(requireActivity(), 0, null)
                // Throws ClassCastException if the host is not a BaseActivity.
                val activitycurl:BaseActivity = requireActivity() as BaseActivity
                if (!activitycurl.isNightTheme) {
                    StatusBarUtil.setDarkStatusBarText(
                        requireActivity()
                    )
                }
                // Only the Chinese branch sets the status bar to the theme's windowBackground
                // color.
                StatusBarUtil.setStatusBarColor(
                    requireActivity(),
                    ThemeManager.getThemeColor(requireActivity(), R.attr.windowBackground),
                    0
                )
            }
        }else{
            binding.layoutEn.visibility = View.VISIBLE
            binding.layoutZh.visibility = View.GONE

            if(requireActivity()!=null&&!requireActivity().isFinishing&&!requireActivity().isDestroyed){//当前可用，非空
                StatusBarUtil.setTransparentStatusBar(activity, 0, null)
                val activitycurl:BaseActivity = requireActivity() as BaseActivity
                if (!activitycurl.isNightTheme) {
                    StatusBarUtil.setDarkStatusBarText(
                        requireActivity()
                    )
                }
            }
        }
        bindClickListeners()
        clearExpiredCodeTime()
    }

    override fun onCountriesLoaded(bean: CountriesBean?) {
        // Saves the time even when bean is null, which still restarts the one-day wait.
        sharedPreferences!!.edit().putLong("get_code_saved", System.currentTimeMillis()).apply()
    }
}
