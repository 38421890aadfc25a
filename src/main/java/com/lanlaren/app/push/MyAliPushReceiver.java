/*
 * Receives callbacks from the Alibaba push SDK, and only onMessage does any work. It parses the
 * message content as JSON into a pushInfo and passes it to
 * FilterNotificationManger.showNotification with the tag "AL". All the notification callbacks are
 * empty, so notifications the SDK shows by itself cause no work here.
 */
package com.lanlaren.app.push;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.util.Map;

public class MyAliPushReceiver extends MessageReceiver {

    public static final String REC_TAG = "receiver";
    protected final static JsonParser parser = new JsonParser();
    private static final Gson gson;

    static {
        // serializeNulls only changes how Gson writes JSON; it has no effect on the parsing done
        // in onMessage.
        gson = new GsonBuilder().serializeNulls().create();
    }


    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Any exception from parsing or showing, such as malformed JSON, is logged and the message
        // is dropped; the SDK callback never sees it.
        try {
            PushInfo.pushInfo pi = gson.fromJson(cPushMessage.getContent(), PushInfo.pushInfo.class);
            FilterNotificationManger.showNotification(context, pi, "AL");
        } catch (Exception e) {
            Log.e(REC_TAG, "Failed to handle push message", e);
        }

    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {

    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {

    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {

    }

    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {

    }


    @Override
    public void onNotificationRemoved(Context context, String messageId) {

    }


}
