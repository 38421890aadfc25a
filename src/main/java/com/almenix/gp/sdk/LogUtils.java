/*
 * Holds two log tag constants and a log method that discards every message.
 */
package com.almenix.gp.sdk;

class LogUtils {
    public static final String TAG = "google_pay_sdk";

    public static final String TAG_NET = "net_sdk";

    // Logging is disabled.
    public static void log(String message) {
    }
}
