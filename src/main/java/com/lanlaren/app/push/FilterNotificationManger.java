/*
 * Builds and posts one system notification for a parsed push message, and drops messages with an
 * empty id. Every notification is sent at most ten seconds after the previous one is made quiet.
 * On Android O and later this is done by choosing the low-importance silent channel "Bano1" over
 * the default channel "Bano". On older versions the same choice is made by clearing or setting the
 * sound and vibrate fields. Tapping the notification opens PushForwordActivity with the message
 * under the extra "msg". The static id and lastnotifyTime are shared by all calls and set which
 * notification slot is used and whether sound plays.
 */
package com.lanlaren.app.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.lanlaren.app.PushForwordActivity;
import com.lanlaren.app.R;

import unnamed.NotificationBuilderFactory;
import unnamed.NotificationChannelFactory;

public class FilterNotificationManger {

    /**
     * Serves as both the notification id and the PendingIntent request code, and grows by one
     * after each post. Each notification therefore keeps its own tap intent, so
     * FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier one.
     */
    public static int id = 1;
    /**
     * Starts at 0, so the first call always gets sound: the current time minus 0 is far above
     * 10000 ms.
     */
    public static long lastnotifyTime;

    public static void showNotification(Context context, PushInfo.pushInfo pi, String pmTag) {
        if (TextUtils.isEmpty(pi.id)) {
            return;
        }

        NotificationManager manager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // notifications within 10 s of the previous one go out on a silent channel
            if (System.currentTimeMillis() - lastnotifyTime < 10 * 1000) {
                // Android fixes a channel's importance and sound after it is first created, so
                // repeated calls here only register the same channel again.
                final NotificationChannel channel = NotificationChannelFactory.create("Bano1", "BanoChannel1", NotificationManager.IMPORTANCE_LOW);
                channel.setSound(null, null);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
                manager.createNotificationChannel(channel);
                builder = NotificationBuilderFactory.create(context, "Bano1");
            } else {
                final NotificationChannel channel = NotificationChannelFactory.create("Bano", "BanoChannel", NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.setLightColor(Color.RED);
                channel.setShowBadge(true);
                manager.createNotificationChannel(channel);
                builder = NotificationBuilderFactory.create(context, "Bano");
            }
        } else {
            builder = new Notification.Builder(context);
        }

        if (!TextUtils.isEmpty(pi.title)) {
            builder.setContentTitle(pi.title);
        } else {
            // A push without a title falls back to the app name.
            builder.setContentTitle(context.getResources().getString(R.string.app_name));
        }

        builder.setContentText(pi.content);
        builder.setSmallIcon(R.drawable.push_icon);

        final Intent intent = new Intent(context, PushForwordActivity.class);
        // pushInfo is Serializable, so the whole message travels in the tap intent for the
        // receiving screen to read back.
        intent.putExtra("msg", pi);
        builder.setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        Notification notification = builder.build();
        // Auto-cancel removes the notification from the shade once it is tapped.
        notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // This is the pre-O form of the channel choice. For example, with the last post at
            // 100000 ms and now at 105000 ms, the gap of 5000 is under 10000, so sound and
            // vibration are cleared.
            if (System.currentTimeMillis() - lastnotifyTime < 10 * 1000) {
                notification.sound = null;
                notification.vibrate = null;
            } else {
                notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
            }
        }
        // The time is stamped after the checks, so the window runs from the most recent post.
        // Pushes arriving every 5 s stay quiet for as long as they keep coming.
        lastnotifyTime = System.currentTimeMillis();

        manager.notify(id, notification);
        id++;
    }
}
