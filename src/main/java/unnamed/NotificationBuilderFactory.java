package unnamed;

import android.app.Notification;
import android.content.Context;

public final class NotificationBuilderFactory {
    public static Notification.Builder create(Context context, String channelId) {
        // Notifications built here are posted on the given channel (API 26+).
        return new Notification.Builder(context, channelId);
    }
}
