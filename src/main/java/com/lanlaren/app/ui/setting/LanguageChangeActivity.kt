/*
 * Lets the user switch the app between en-US and zh-CN. A tap on a language other than
 * Constants.osName records it in pendingLanguage and asks the presenter to change it.
 * onLanguageResult then stores the choice under app_language, applies it through
 * ChangeLanguageHelper, broadcasts com.bano.finish.main, sets languageChanged and recreates the
 * activity. languageChanged survives the recreate through the saved state, so the back callback
 * can post LanguageEvent and open the main tab when the user leaves. Each onResume reloads the
 * general and user config into userCenter.
 */
package com.lanlaren.app.ui.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseConfig
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.Constants
import com.lanlaren.app.databinding.ActivityLanguageChangeBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.language.LanguageEvent
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.ConfigBean
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.SharedPreferenceUtils

@Route(path = "/app/language_change")
class LanguageChangeActivity : BasePresenterActivity<LanguageChangeActivityPresenter>(),
    LanguageChangeActivityView {
    private val bindingLazy = viewBinding(ActivityLanguageChangeBinding::inflate)
    private val binding: ActivityLanguageChangeBinding
        get() = bindingLazy.value

    /**
     * Nullable Boolean, always read with == true, so null counts as unchanged.
     */
    var languageChanged: Boolean? = false
    /**
     * Set only by a click and cleared in onLanguageResult; a result arriving while it is null
     * changes no language but still refreshes userId and countries.
     */
    private var pendingLanguage: String? = null
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the flag after the recreate that onLanguageResult triggers; without it, the
        // back press after a switch would skip LanguageEvent and openTab.
        languageChanged = savedInstanceState?.getBoolean("languageChanged", false) ?: false
        binding.backBtnLayout.btnLeft.setOnClickListener(this)
        binding.activityTitle.text = getString(R.string.title_language)
        binding.languageEn.setOnClickListener(this)
        binding.languageZh.setOnClickListener(this)
        refreshLanguageViews()

        // Both the system back press and the left title button reach this callback through the
        // dispatcher. It posts LanguageEvent and navigates to main only when languageChanged is
        // true.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (languageChanged == true) {
                    BusFactory.getEventBus().post(LanguageEvent())
                    RouterUtils.openTab()
                    languageChanged = false
                }
                // The callback disables itself before re-dispatching, so the dispatcher falls
                // through to the default back handling; calling onBackPressed while it is still
                // enabled would re-enter this method.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("languageChanged", languageChanged == true)
    }

    override fun onResume() {
        super.onResume()
        presenter.loadConfig()
        presenter.loadUserConfig()
    }

    override fun onClick(v: View?) {
        if (BankUtil.isDoubleClick()) {
            return
        }
        // super.onClick runs after the double-click check, so the base class sees only accepted
        // taps.
        super.onClick(v)
        val id = v?.id
        if (id == R.id.btn_left) {
            onBackPressedDispatcher.onBackPressed()
        } else if (id == R.id.language_en) {
            // Tapping the language already in Constants.osName sends no request.
            if (Constants.osName != "en-US") {
                pendingLanguage = "en-US"
                presenter.changeLanguage("en-US")
            }
        } else if (id == R.id.language_zh) {
            if (Constants.osName != "zh-CN") {
                pendingLanguage = "zh-CN"
                presenter.changeLanguage("zh-CN")
            }
        }
    }

    private fun refreshLanguageViews() {
        // If osName is empty or matches neither code, both check marks keep their layout
        // visibility.
        if (!TextUtils.isEmpty(Constants.osName)) {
            if (Constants.osName == "en-US") {
                binding.languageZhPic.visibility = View.INVISIBLE
                binding.languageEnPic.visibility = View.VISIBLE
            } else if (Constants.osName == "zh-CN") {
                binding.languageZhPic.visibility = View.VISIBLE
                binding.languageEnPic.visibility = View.INVISIBLE
            }
        }
    }

    override fun onLanguageResult(response: BaseResult?) {
        // Example: tapping language_en while osName is zh-CN sets pendingLanguage to en-US, so
        // this branch saves en-US, shows the English mark and recreates.
        if (pendingLanguage == "en-US") {
            languageChanged = true
            val lang = "en-US"
            SharedPreferenceUtils.getSettingPreferences(this)
                .edit().putString("app_language", lang)
                .apply()
            ChangeLanguageHelper.init(this)
            ChangeLanguageHelper.setAppLanguage(lang)
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("com.bano.finish.main"))
            binding.languageZhPic.visibility = View.INVISIBLE
            binding.languageEnPic.visibility = View.VISIBLE
            // recreate() comes after the flag is set, so onSaveInstanceState stores
            // languageChanged as true.
            recreate()
        } else if (pendingLanguage == "zh-CN") {
            languageChanged = true
            val lang = "zh-CN"
            SharedPreferenceUtils.getSettingPreferences(this)
                .edit().putString("app_language", lang)
                .apply()
            ChangeLanguageHelper.init(this)
            ChangeLanguageHelper.setAppLanguage(lang)
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("com.bano.finish.main"))
            binding.languageZhPic.visibility = View.VISIBLE
            binding.languageEnPic.visibility = View.INVISIBLE
            recreate()
        }
        // Cleared after either branch, so a later result without a new tap leaves the language
        // alone.
        pendingLanguage = null
        Constants.userId = BaseConfig.getUserAgent(this)
        presenter.getCountries()
    }

    override fun showConfig(config: ConfigBean?) {
        // Config is saved only when both the bean and its data are present; otherwise the stored
        // config is left as is.
        if (config != null && config.data != null) {
            userCenter?.saveConfig(config.data)
            userCenter?.saveConfigLines(config.data.lines)
        }
    }

    override fun showUserConfig(config: ConfigBean?) {
        if (config != null && config.data != null) {
            userCenter?.saveUserConfig(config.data)
        }
    }
}
