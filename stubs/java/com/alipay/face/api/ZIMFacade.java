// Stand-in for Alipay's face check SDK (ZIMFacade; Aliyun gives it only as console-downloaded aars,
// with no Maven coordinates). No face is scanned here: verify answers the flow with a passed check
// (code 1000) on the main thread, as the SDK's face screen does when it closes.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {
    public static final int CODE_PASSED = 1000;

    public static void install(Context context) {
    }

    /**
     * The device and app facts the server needs to open a face check.
     */
    public static String getMetaInfos(Context context) {
        JSONObject metaInfo = new JSONObject();
        try {
            metaInfo.put("deviceType", "android");
            metaInfo.put("deviceModel", Build.MODEL);
            metaInfo.put("osVersion", Build.VERSION.RELEASE);
            metaInfo.put("appName", context.getPackageName());
            try {
                metaInfo.put("appVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                metaInfo.put("appVersion", "");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return metaInfo.toString();
    }

    public void verify(String zimId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ZIMResponse response = new ZIMResponse();
            response.code = CODE_PASSED;
            callback.response(response);
        });
    }
}
