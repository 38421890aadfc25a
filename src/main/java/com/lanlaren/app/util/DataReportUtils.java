package com.lanlaren.app.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanlaren.app.MyApplication;

/**
 * Passes events and screen views to Firebase Analytics.
 */
public class DataReportUtils {

    private static volatile DataReportUtils instance;

    private DataReportUtils() {
    }

    public static DataReportUtils getInstance() {
        if (instance == null) {
            synchronized (DataReportUtils.class) {
                if (instance == null) {
                    instance = new DataReportUtils();
                }
            }
        }
        return instance;
    }

    public void logEvent(String eventName, Bundle params) {
        FirebaseAnalytics.getInstance(MyApplication.Companion.instance()).logEvent(eventName, params);
    }

    public void trackScreen(Context context, String screenClass, String screenName) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public void reportPage(Context context, String screenClass, String screenName) {
        trackScreen(context, screenClass, screenName);
    }
}
