package com.lanlaren.app.update

import android.content.Context
import com.lanlaren.app.util.SharedPreferenceUtils

/**
 * Remembers the last offered update version and how often and when the user cancelled it, in
 * the settings store (MainActivity reads update_cancel_count from there).
 */
object AppVersionUpdateSharePC {

    private const val UPDATE_VERSION = "update_version"
    private const val UPDATE_CANCEL_COUNT = "update_cancel_count"
    private const val UPDATE_CANCEL_TIME = "update_cancel_time"

    /** The last offered version, "0" before any. */
    fun getUpdateVerStr(context: Context): String {
        return SharedPreferenceUtils.getSettingPreferences(context).getString(UPDATE_VERSION, "0") ?: "0"
    }

    fun setUpdateVerStr(context: Context, version: String) {
        SharedPreferenceUtils.getSettingPreferences(context).edit().putString(UPDATE_VERSION, version).apply()
    }

    /** When the update was last cancelled, in ms; 0 when it has not been. */
    fun getUpdateCancelTime(context: Context): Long {
        return SharedPreferenceUtils.getSettingPreferences(context).getLong(UPDATE_CANCEL_TIME, 0L)
    }

    /** A cancel adds one to the count and stamps the time. */
    fun recordUpdateCancel(context: Context, cancelled: Boolean) {
        if (!cancelled) {
            return
        }
        val prefs = SharedPreferenceUtils.getSettingPreferences(context)
        prefs.edit()
            .putInt(UPDATE_CANCEL_COUNT, prefs.getInt(UPDATE_CANCEL_COUNT, 0) + 1)
            .putLong(UPDATE_CANCEL_TIME, System.currentTimeMillis())
            .apply()
    }

    fun clearUpdateCancel(context: Context) {
        SharedPreferenceUtils.getSettingPreferences(context).edit()
            .remove(UPDATE_CANCEL_COUNT)
            .remove(UPDATE_CANCEL_TIME)
            .apply()
    }
}
