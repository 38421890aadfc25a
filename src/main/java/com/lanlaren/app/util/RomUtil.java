/*
 * Tells two device makers apart by comparing Build.MANUFACTURER with fixed names, ignoring case;
 * the second check accepts either of two names.
 */
package com.lanlaren.app.util;

import android.os.Build;

public class RomUtil {

    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isEmui() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
