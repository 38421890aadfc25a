/*
 * Holds the SDK's global request settings as mutable static fields: the API host in host-only and
 * full-URL forms, the endpoint paths, and per-session caller and device values.
 * getCurrentUserAgent fills most of the session values in one pass. It stores the caller's IDs,
 * finds a local IP address, picks a country code, reads the app's package info and builds a
 * user-agent string. Until that method runs, readers see the start values from the static block.
 * Every field is shared process-wide, so a later call overwrites the values for all users of this
 * class.
 */
package com.almenix.gp.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

class Constants {

    /**
     * 测试环境
     */
    public static final String API_HOST_TEST = "https://api.sandbox.sdk-provider.example";
    /**
     * 线上环境
     */
    public static final String API_HOST_ONLINE = "https://api.sdk-provider.example";

    public final static String API_HOST_ONLY_TEST = "api.sandbox.sdk-provider.example";

    public final static String API_HOST_ONLY_ONLINE = "api.sdk-provider.example";

    /**
     * These two fields are not final and are kept separately, so pointing the SDK at another
     * environment means changing both together; otherwise the host and the URL name different
     * servers.
     */
    public static String API_HOST = "api.sdk-provider.example"; //  测试 API_HOST_ONLY_TEST 正式 API_HOST_ONLY_ONLINE

    public static String API_HOST_URL = "https://api.sdk-provider.example"; //  测试 API_HOST_TEST 正式 API_HOST_ONLINE

    public static final String API_SCHEME = "https";

    public static final String API_URL_KEY = "/v1/sdk/exchange-keys";

    public static final String API_URL_BIND_INFO = "/v1/sdk/user-bind";

    public static final String API_URL = "/v1/sdk/call-api";

    public static String sdkToken;

    public static String clientId;

    public static String partnerId;

    public static String userId;

    public static String appVersionName;

    public static int appVersionCode = 1;

    public static String userAgent;

    /**
     * Stays at this value unless getCurrentUserAgent finds an address on a connected mobile or
     * Wi-Fi network.
     */
    public static String ipAddress = "0.0.0.0"; // Default

    public static String countryCode;

    public static String deviceId;

    public static String packageName;

    public static String channelCode;

    static {
        sdkToken = "";
        clientId = "";
        partnerId = "";
        userId = "";
        appVersionName = "";
        userAgent = "";
        countryCode = "";
        deviceId = "";
        packageName = "";
        channelCode = "";
    }

    /**
     * Stores the caller's IDs, then derives the IP, country, app version and user agent. The user
     * agent is built from appVersionName, appVersionCode and packageName, so those fields are set
     * first. channelCode is stored last.
     */
    public static void getCurrentUserAgent(Context context, String clientId, String userId, String partnerId, String channelCode) {
        Constants.clientId = clientId;
        Constants.userId = userId;
        Constants.partnerId = partnerId;

        //获取IP 需要权限
        String hostAddress = "0.0.0.0";
        ConnectivityManager CM = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = CM.getActiveNetworkInfo();
        if (null != activeNetwork && activeNetwork.isConnected()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {

                try {
                    // The label lets the inner break leave both loops at the first non-loopback
                    // IPv4 address found on any interface. If enumeration throws SocketException,
                    // the default address is kept.
                    interfaces:
                    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                        NetworkInterface intf = en.nextElement();
                        for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress()) {
                                if (inetAddress instanceof Inet4Address) {
                                    hostAddress = inetAddress.getHostAddress();
                                    break interfaces;
                                }
                            }
                        }
                    }
                } catch (SocketException ex) {
                    ex.printStackTrace();
                }
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                int wifiIp = wifiMgr.getConnectionInfo().getIpAddress();
                // The Wi-Fi address comes packed in an int with the first octet in the lowest
                // byte, so the octets are read from low to high. For example, 0x0101A8C0 gives
                // 192.168.1.1. Masking with 0xFF drops the sign bits that >> copies in from the
                // top byte.
                hostAddress = (wifiIp & 0xFF) + "." + ((wifiIp >> 8) & 0xFF) + "." + ((wifiIp >> 16) & 0xFF) + "." + (wifiIp >> 24 & 0xFF);
            }
        }
        ipAddress = hostAddress;

        // First locale that has both a language and a country
        Locale locale = null;
        // Scans the default locale list in preference order. Entries missing either a language or
        // a country are skipped.
        for (int index = 0; index < LocaleList.getDefault().size(); index++) {
            Locale candidate = LocaleList.getDefault().get(index);
            if (TextUtils.isEmpty(candidate.getLanguage()) || TextUtils.isEmpty(candidate.getCountry()))
                continue;
            locale = candidate;
            break; // Use this one
        }
        // "US" is used when no locale has both parts, including when the list is empty.
        countryCode = locale == null ? "US" : locale.getCountry();

        // If the package is not found, the three version fields keep their earlier values ("" and
        // 1 on a first call). The user agent is then built from those values.
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionName = pi.versionName;
            appVersionCode = pi.versionCode;
            packageName = pi.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Perform user agent build, creating human readable string
        final StringBuffer userAgent = new StringBuffer();
        try {
            final String USER_AGENT_PRODUCT_NAME = "paysdk";

            // Product token
            userAgent.append(USER_AGENT_PRODUCT_NAME);

            // Append custom version
            userAgent.append(" " + Constants.appVersionName + " " + Constants.appVersionCode + " " + Constants.packageName);

            // Set the device information part of the user-agent string
            userAgent.append("(Android ");
            final String _HARDWARE_INFORMATION_SEPARATOR = "; ";
            // An empty release string is replaced with "1.0" so the version slot is never blank.
            final String RELEASE = (Build.VERSION.RELEASE.length() > 0) ? Build.VERSION.RELEASE : "1.0";
            userAgent.append(RELEASE);
            // Model and brand are appended only when the build codename is "REL". Other builds get
            // only the release version inside the parentheses.
            if ("REL".equals(Build.VERSION.CODENAME)) {
                final String MODEL = (Build.MODEL.length() > 0) ? Build.MODEL : "";
                final String BRAND = (Build.BRAND.length() > 0) ? Build.BRAND : "";
                if (MODEL.length() > 0) {
                    userAgent.append(_HARDWARE_INFORMATION_SEPARATOR).append(MODEL);
                }
                if (BRAND.length() > 0) {
                    userAgent.append(_HARDWARE_INFORMATION_SEPARATOR).append(BRAND);
                }
            }
            userAgent.append(")");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Constants.userAgent = userAgent.toString();

        Constants.channelCode = channelCode;
    }
}
