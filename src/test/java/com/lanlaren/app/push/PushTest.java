/*
 * Delivers the bank's push to MyAliPushReceiver as a broadcast after logging in through
 * Screens.logIn against a local BankServer, with ARouter restarted for this Application. The first
 * test checks the notification title and fires its content intent. It then follows
 * PushForwordActivity to PushDialogActivity and polls the server until the unread count drops by
 * one. The second test routes the push's "h" link directly and checks the dialog's title and
 * content views. started drains started activities until one of the wanted class appears, idling
 * the main looper while the queue is empty.
 */
package com.lanlaren.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlaren.app.MainActivity;
import com.lanlaren.app.PushForwordActivity;
import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.ui.dialog.PushDialogActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.Instant;

import stubserver.BankServer;

/**
 * Job 21: the bank's push arrives while the app is open and becomes a notification; tapping it marks the message
 * read at the bank and pops the message up.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server, which tearDown stops.
     */
    private final BankServer server = new BankServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tappedPushIsMarkedReadAndPopsUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowARouterClassUtils.restartARouter(app);
        // The server must be started and baseUrl set before logIn makes any call.
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        RetrofitHelper helper = Screens.logIn(server, "61-412000001");
        // MainActivity is open when the push arrives, as in the scenario tested.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The baseline count that the final loop waits to see drop by exactly one.
        int unread = unread(helper);

        // The server keys pushes by the number with a leading "+", while logIn takes it without
        // one.
        String push = server.lastPushTo("+61-412000001");
        // setClass makes the broadcast explicit, so only this receiver gets it.
        app.sendBroadcast(new Intent("com.alibaba.sdk.android.push.RECEIVE").setClass(app, MyAliPushReceiver.class)
                .putExtra("type", "message").putExtra("content", push));
        // Idling runs the work the receiver posted to the main thread, which builds the
        // notification.
        shadowOf(Looper.getMainLooper()).idle();
        String title = JsonParser.parseString(push).getAsJsonObject().get("title").getAsString();
        // Reads the first notification, the only one this test posts.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(title, shadowOf(shown).getContentTitle().toString());

        // Firing the PendingIntent records a started activity, which started() below picks up.
        shown.contentIntent.send();
        // create() is enough for PushForwordActivity to start the dialog.
        Robolectric.buildActivity(PushForwordActivity.class, started(app, PushForwordActivity.class)).create();
        Intent popup = started(app, PushDialogActivity.class);
        assertEquals(title, popup.getStringExtra("title"));
        Robolectric.buildActivity(PushDialogActivity.class, popup).setup();
        Instant end = Instant.now().plusSeconds(20); // the test clock moves with the looper
        while (unread(helper) != unread - 1) {
            assertTrue("the message was not marked read", Instant.now().isBefore(end));
            Thread.sleep(100);
        }
    }

    /** A notice without its own link pops up as the pushed title and text. */
    @Test
    public void popUpShowsThePushedTitleAndText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        Screens.logIn(server, "61-412000001");
        JsonObject push = JsonParser.parseString(server.lastPushTo("+61-412000001")).getAsJsonObject();
        // Routes the push's "h" field as a tap on the notification would, without posting a
        // notification.
        RouterUtils.Companion.routeUrl(push.get("h").getAsString(), app); // as the tapped push routes it
        PushDialogActivity popup = Robolectric.buildActivity(PushDialogActivity.class, started(app, PushDialogActivity.class)).setup().get();
        assertEquals(push.get("title").getAsString(), ((TextView) popup.findViewById(R.id.common_dialog_title)).getText().toString());
        assertEquals(push.get("content").getAsString(), ((TextView) popup.findViewById(R.id.common_dialog_content)).getText().toString());
    }

    private static int unread(RetrofitHelper helper) {
        // Round-trips the result through Gson to reach data.unread_num without using the result
        // type; getAsString accepts both a JSON string and a number before parseInt.
        JsonObject data = JsonParser.parseString(new com.google.gson.Gson().toJson(helper.getUnreadNotice().blockingFirst()))
                .getAsJsonObject().getAsJsonObject("data");
        return Integer.parseInt(data.get("unread_num").getAsString());
    }

    /** The next screen of that class the app opened, waiting for it. */
    private static Intent started(Application app, Class<?> screen) throws InterruptedException {
        Instant end = Instant.now().plusSeconds(20); // the test clock moves with the looper
        while (true) {
            Intent next = shadowOf(app).getNextStartedActivity();
            // An intent of any other class is taken off the queue and dropped, and the loop polls
            // again without idling.
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
            // The looper is only idled when the queue is empty, and the 20-second limit is only
            // checked then.
            if (next == null) {
                assertTrue("no " + screen.getSimpleName() + " was opened", Instant.now().isBefore(end));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
        }
    }
}
