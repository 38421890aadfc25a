/*
 * Returns MMKV stores for three named preference files through the SharedPreferences interface, so
 * callers keep using ordinary reads and writes. On every call, any entries still in the platform
 * SharedPreferences file of the same name are first imported into the MMKV store, and that file is
 * then cleared.
 */
package com.lanlaren.app.util

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

class SharedPreferenceUtils {
    companion object {
    @JvmField
    val instance = this


    fun getBanoPreferences(context: Context): SharedPreferences {
        val pref = MMKV.mmkvWithID("sp_bano_p")
        try {
            val oldSp = context.getSharedPreferences("sp_bano_p", Context.MODE_PRIVATE)
            pref.importFromSharedPreferences(oldSp)
            // commit() writes synchronously, so the old file is emptied before the MMKV store is
            // returned.
            oldSp.edit().clear().commit()
        } catch (e: java.lang.Exception) {
        }
        return pref
    }

    fun getUserPreferences(context: Context): SharedPreferences {
        val pref = MMKV.mmkvWithID("sp_user")
        try {
            val oldSp = context.getSharedPreferences("sp_user", Context.MODE_PRIVATE)
            pref.importFromSharedPreferences(oldSp)
            oldSp.edit().clear().commit()
        } catch (e: java.lang.Exception) {
        }
        return pref
    }

    fun getSettingPreferences(context: Context): SharedPreferences {
        val pref = MMKV.mmkvWithID("sp_setting")
        try {
            val oldSp = context.getSharedPreferences("sp_setting", Context.MODE_PRIVATE)
            pref.importFromSharedPreferences(oldSp)
            oldSp.edit().clear().commit()
        } catch (e: java.lang.Exception) {
        }
        return pref
    }
}
}
