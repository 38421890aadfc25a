/*
 * Holds the app's language choice in shared state. init must run first: it caches the context,
 * Resources and settings preferences. It then sets Constants.osName from the saved "app_language"
 * value, or from the device locale when nothing is saved, and sets Constants.osLanguage to the
 * device country. setAppLanguage later swaps the Resources locale, while savedLocale and isChinese
 * read osName back. Only "zh-CN" maps to Simplified Chinese; every other tag is handled as
 * English.
 */
package com.lanlaren.app.ui.language

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import android.text.TextUtils
import android.util.DisplayMetrics
import com.lanlaren.app.base.Constants
import com.lanlaren.app.util.SharedPreferenceUtils
import java.util.Locale

object ChangeLanguageHelper {
    /**
     * Left null until init runs; setAppLanguage dereferences it with !! and throws if called
     * before then.
     */
    @JvmField
    var resources: Resources? = null
    @JvmField
    var sharedPreferences: SharedPreferences? = null
    @JvmField
    var appContext: Context? = null

    /**
     * Changes the locale on the cached Resources in place and records the chosen tag in
     * Constants.deviceName; a tag other than the two listed, such as "fr-FR", gets English and
     * records "en-US".
     */
    fun setAppLanguage(language: String) {
        val configuration: Configuration = resources!!.configuration
        val dm: DisplayMetrics = resources!!.displayMetrics
        when (language) {
            "zh-CN" -> {
                configuration.setLocale(Locale.SIMPLIFIED_CHINESE)
                resources!!.updateConfiguration(configuration, dm)
                Constants.deviceName = "zh-CN"
            }
            "en-US" -> {
                configuration.setLocale(Locale.ENGLISH)
                resources!!.updateConfiguration(configuration, dm)
                Constants.deviceName = "en-US"
            }
            else -> {
                configuration.setLocale(Locale.ENGLISH)
                resources!!.updateConfiguration(configuration, dm)
                Constants.deviceName = "en-US"
            }
        }
    }

    /**
     * Read from Constants.osName, so it reflects what init stored, not what setAppLanguage last
     * applied; an empty or unknown tag gives English.
     */
    val savedLocale: Locale? get() {
        return if (!TextUtils.isEmpty(Constants.osName)) {
            if (Constants.osName == "zh-CN") {
                Locale.SIMPLIFIED_CHINESE
            } else if (Constants.osName == "en-US") {
                Locale.ENGLISH
            } else {
                Locale.ENGLISH
            }
        } else {
            Locale.ENGLISH
        }
    }

    /**
     * Skips entries without a region, so a list of [en, zh-CN] yields zh-CN; returns null if no
     * entry has both parts.
     */
    fun getSystemLocale(): Locale? {
        val size = LocaleList.getDefault().size()
        for (i in 0 until size) {
            val locale = LocaleList.getDefault()[i]
            if (!TextUtils.isEmpty(locale.language) && !TextUtils.isEmpty(locale.country)) {
                return locale
            }
        }
        return null
    }

    fun getSystemLanguageTag(): String {
        val systemLocale = getSystemLocale() ?: return "en-US"
        val languageTag = systemLocale.toLanguageTag()
        // Matches script tags such as zh-Hans-CN as well as plain zh-CN; zh-TW and zh-Hant-TW map
        // to "en-US".
        return if (languageTag.contains("zh-Hans") || languageTag == "zh-CN") {
            "zh-CN"
        } else {
            "en-US"
        }
    }

    fun getSystemCountry(): String {
        val systemLocale = getSystemLocale() ?: return "en-US"
        return systemLocale.country
    }

    fun init(context: Context) {
        appContext = context.applicationContext
        // Reloads resources and preferences when either is missing or osName is still empty;
        // otherwise the first cached values are kept.
        if (resources == null || sharedPreferences == null || TextUtils.isEmpty(
                Constants.osName
            )
        ) {
            resources = context.resources
            sharedPreferences = SharedPreferenceUtils.getSettingPreferences(context)
        }
        val languageCountry = sharedPreferences?.getString("app_language", null)
        if (TextUtils.isEmpty(languageCountry)) {
            Constants.osName = getSystemLanguageTag()
        } else {
            Constants.osName = languageCountry!!
        }
        Constants.osLanguage = getSystemCountry()
    }

    fun isChinese(): Boolean {
        return "zh-CN" == Constants.osName
    }
}
