package com.aliyun.ams.emas.push.a;

import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps notification ids in b and, in c, lists of entries grouped by a tag string; one shared
 * instance is handed out by a().
 */
public class a_2 {

    public static a_2 a;
    /**
     * ConcurrentHashMap lets f() walk the entries and clear the map without a
     * ConcurrentModificationException.
     */
    public static final ConcurrentHashMap<String, List<com.aliyun.ams.emas.push.notification.a_2>> c;
    public static List<Integer> b;

    static {
        c = new ConcurrentHashMap<>();
    }

    private a_2() {
        b = new ArrayList<>();
    }

    public static a_2 a() {
        if (a == null) {
            a = new a_2();
        }
        return a;
    }

    public void b(int notificationId) {
        b.add(notificationId);
    }

    public void c(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the most recently added id first, then drops it, until no ids are left; f() then
        // empties every tag list.
        while (!b.isEmpty()) {
            manager.cancel(b.get(b.size() - 1));
            b.remove(b.size() - 1);
        }
        f();
    }

    public void d(String tag) {
        List<com.aliyun.ams.emas.push.notification.a_2> list = c.get(tag);
        if (list != null) {
            list.clear();
            c.remove(tag);
        }
    }

    public void e(String tag, com.aliyun.ams.emas.push.notification.a_2 notification) {
        List<com.aliyun.ams.emas.push.notification.a_2> tagList = c.get(tag);
        // An empty list left under a tag is replaced by a new one rather than reused.
        if (tagList == null || tagList.isEmpty()) {
            tagList = new ArrayList<>();
            tagList.add(notification);
            c.put(tag, tagList);
        } else {
            tagList.add(notification);
        }
    }


    public final void f() {
        if (!c.isEmpty()) {
            // Any exception while clearing is swallowed, so c() still returns normally.
            try {
                for (Map.Entry<String, List<com.aliyun.ams.emas.push.notification.a_2>> entry : c.entrySet()) {
                    List<com.aliyun.ams.emas.push.notification.a_2> value = entry.getValue();
                    if (value != null) {
                        value.clear();
                    }
                }
                c.clear();
            } catch (Exception e) {
                // Ignore
            }
        }
    }
}
