package com.lanlaren.app.base

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import com.lanlaren.app.R
import com.lanlaren.app.dc.UserCenter
import com.lanlaren.app.util.SharedPreferenceUtils
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID
import kotlin.jvm.JvmField

object BaseConfig {
    /**
     * The screen fields stay 0 until initAppInfo runs with a context whose resources are non-null.
     */
    @JvmField
    var screenWidth: Int = 0
    @JvmField
    var screenHeight: Int = 0
    @JvmField
    var density: Float = 0.toFloat()
    @JvmField
    var densityDpi: Int = 0
	
    @JvmField
    var theme: Int = R.style.DayTheme

    /**
     * Builds a string of the form "finapp <versionName> <versionCode> <channel>(Android <release>;
     * <model>; <brand>;<osName>; uid:<uid>)"; version parts stay empty or 0 unless initAppInfo ran
     * first.
     */
    fun getUserAgent(context: Context): String {
        val buf = StringBuffer()
        try {
            buf.append("finapp")
            buf.append(" " + Constants.versionName + " " + Constants.versionCode + " " + Constants.appChannel)
            buf.append("(Android ")
            val version = Build.VERSION.RELEASE
            // An empty release string is replaced by "1.0".
            if (version.isNotEmpty()) {
                buf.append(version)
            } else {
                buf.append("1.0")
            }
            // Model and brand are added only when the codename is "REL"; otherwise the release is
            // followed directly by ";" and osName.
            if ("REL" == Build.VERSION.CODENAME) {
                val model = Build.MODEL
                if (model.isNotEmpty()) {
                    buf.append("; ")
                    buf.append(model)
                }
                val buildId = Build.BRAND
                if (buildId.isNotEmpty()) {
                    buf.append("; ")
                    buf.append(buildId)
                }
            }
            buf.append(";" + Constants.osName)
            buf.append("; uid:")
            val uc = UserCenter(context)
            buf.append(uc.uid)
            buf.append(")")
        } catch (ignored: Exception) {
        }

        // Any exception, for example from UserCenter, is swallowed, so this may return only the
        // part appended before the failure.
        return buf.toString()
    }

    fun getLocalIpAddress(context: Context): String {
        val connManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connManager.activeNetworkInfo
        if (info != null && info.isConnected) {
            if (info.type == ConnectivityManager.TYPE_MOBILE) {
                try {
                    val en = NetworkInterface.getNetworkInterfaces()
                    while (en.hasMoreElements()) {
                        val networkInterface = en.nextElement()
                        val enumIpAddress = networkInterface.inetAddresses
                        while (enumIpAddress.hasMoreElements()) {
                            val inetAddress = enumIpAddress.nextElement()
                            // On mobile data, returns the first non-loopback IPv4 address in
                            // enumeration order across all interfaces.
                            if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                                return inetAddress.getHostAddress()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (info.type == ConnectivityManager.TYPE_WIFI) {
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                return intToIpAddress(wifiInfo.ipAddress)
            }
        }
        return "0.0.0.0"
    }

    fun intToIpAddress(ip: Int): String {
        return (ip and 0xFF).toString() + "." +
                (ip shr 8 and 0xFF) + "." +
                (ip shr 16 and 0xFF) + "." +
                (ip shr 24 and 0xFF)
    }

    fun initAppInfo(context: Context) {
        if (context.resources != null) {
            val metrics = context.resources.displayMetrics
            screenWidth = metrics.widthPixels
            screenHeight = metrics.heightPixels
            density = metrics.density
            densityDpi = metrics.densityDpi
        }
        try {
            // Flag 0 asks for basic package info only; a NameNotFoundException leaves the version
            // Constants unchanged.
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            if (null != pi) {
                Constants.versionName = pi.versionName!!
                Constants.versionCode = pi.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // Stores a snapshot taken at this call.
        Constants.ipAddress = getLocalIpAddress(context)
        var deviveId = SharedPreferenceUtils.getSettingPreferences(context).getString("device_id", null)
        // A null or empty stored id yields a new random UUID, saved with commit() so it is written
        // before the read below; an existing id is kept.
        if (TextUtils.isEmpty(deviveId)) {
            deviveId = UUID.randomUUID().toString()
            Constants.deviceId = deviveId!!
            SharedPreferenceUtils.getSettingPreferences(context).edit().putString("device_id", deviveId).commit()
        }
        // Constants.deviceId always ends as the value read back from preferences.
        Constants.deviceId = SharedPreferenceUtils.getSettingPreferences(context)
            .getString("device_id", null).toString()
    }
}
