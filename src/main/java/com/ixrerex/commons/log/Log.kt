package com.ixrerex.commons.log

/**
 * The SDK's log, written to Android's log under its tags.
 */
object Log {
    private const val TAG = "Ixrerex"

    @JvmStatic
    fun v(tag: String, message: String) {
        android.util.Log.v(tag, message)
    }

    @JvmStatic
    fun e(tag: String, throwable: Throwable) {
        android.util.Log.e(tag, throwable.message, throwable)
    }

    @JvmStatic
    fun printStackTrace(throwable: Throwable) {
        android.util.Log.w(TAG, throwable)
    }
}
