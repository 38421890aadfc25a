// Stand-in for Aliyun push's MessageReceiver (alicloud-android-push, served only from Aliyun's own
// repository). Push delivers what it is handed: a broadcast with the SDK's receive action carries a
// message (extra "type" = "message": "messageId", "title", "content") or a notification
// ("type" = "notification": "title", "summary", "extraMap" as a JSON object text); the opened and
// removed actions carry "title", "summary", "extraMap" and "messageId". Each is passed to the
// matching callback.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_RECEIVE.equals(action)) {
            if ("message".equals(intent.getStringExtra("type"))) {
                CPushMessage message = new CPushMessage();
                message.setMessageId(intent.getStringExtra("messageId"));
                message.setTitle(intent.getStringExtra("title"));
                message.setContent(intent.getStringExtra("content"));
                onMessage(context, message);
            } else if ("notification".equals(intent.getStringExtra("type"))) {
                onNotification(context, intent.getStringExtra("title"), intent.getStringExtra("summary"),
                        toMap(intent.getStringExtra("extraMap")));
            }
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotificationOpened(context, intent.getStringExtra("title"), intent.getStringExtra("summary"),
                    intent.getStringExtra("extraMap"));
        } else if (ACTION_NOTIFICATION_REMOVED.equals(action)) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        }
    }

    static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, object.getString(key));
                }
            } catch (JSONException e) {
                return map;
            }
        }
        return map;
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    /**
     * This stub's onReceive never calls this method; the Aliyun push SDK calls it when a
     * notification with no open action is tapped.
     */
    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    /**
     * This stub never calls this either; the SDK calls it for a notification that arrives while
     * the app is in front and is not shown in the system tray.
     */
    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
