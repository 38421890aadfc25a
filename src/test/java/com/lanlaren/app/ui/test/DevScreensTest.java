/*
 * Walks the developer screen's line test, scheme test and server switch in one test against a
 * local stub server. The dev activity stays alive throughout: each tool is clicked on it, and the
 * intent that click started is built into its activity with Robolectric. `await` keeps calling a
 * supplier, idling the main looper in 100 ms steps, until the supplier returns non-null or the
 * 20-second limit passes.
 */
package com.lanlaren.app.ui.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.ui.setting.InvideCodeActivity;
import com.lanlaren.app.ui.test.schemeTest.SchemeTestActivity;
import com.lanlaren.app.util.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.Instant;
import java.util.function.Supplier;

import stubserver.BankServer;

/**
 * Job 27: the developer screen's line test pings the bank's lines and switches the app to the one tapped; the
 * scheme test routes a typed link; the server switch saves the choice, logs out and restarts the app.
 */
@RunWith(RobolectricTestRunner.class)
public class DevScreensTest {

    /**
     * A new stub server for each test instance, stopped in `tearDown`.
     */
    private final BankServer server = new BankServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void lineTestSchemeTestAndServerSwitch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowARouterClassUtils.restartARouter(app);
        // The port is kept because the backup line is expected to point at the same port under
        // localhost.
        int port = server.start(0);
        Constants.baseUrl = "http://127.0.0.1:" + port;
        RetrofitHelper helper = Screens.logIn(server, "61-412000001");
        UserCenter userCenter = UserCenterFactory.getInstance(app);
        userCenter.clearConfigLines(); // no lines kept yet: the line test asks the bank for them
        // The dev screen is built without an intent and stays open while the other screens come
        // and go.
        DevActivity dev = Robolectric.buildActivity(DevActivity.class).setup().get();

        Screens.click(dev.findViewById(R.id.line_test));
        // The line screen's intent is taken from the dev activity's shadow, since the click
        // started it from that activity.
        LineActivity lines = Robolectric.buildActivity(LineActivity.class, shadowOf(dev).getNextStartedActivity()).setup().get();
        RecyclerView list = lines.findViewById(R.id.recipient_recyclerView);
        // Each round measures and lays out the list at 1080x1920, so rows are created and rebound
        // from the latest data before they are read. The wait ends when the second row's ping
        // reads as digits followed by "ms".
        View backup = await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            View row = list.getChildCount() < 2 ? null : list.getChildAt(1);
            return row != null && ((TextView) row.findViewById(R.id.ping)).getText().toString().matches("\\d+ms") ? row : null;
        });
        // The second row is the backup line.
        assertTrue(((TextView) backup.findViewById(R.id.name)).getText().toString().startsWith("Backup"));
        Screens.click(backup.findViewById(R.id.item_layout));
        // Tapping the backup row switches the app's base URL to localhost on the same port.
        assertEquals("http://localhost:" + port, Constants.baseUrl);
        // The config fetched after the switch carries that same address as its `cdn_url`.
        assertEquals("http://localhost:" + port, helper.getConfig().blockingFirst().getData().getCdn_url());

        Screens.click(dev.findViewById(R.id.scheme_test));
        // The scheme screen's intent is awaited from the application's queue of started
        // activities.
        SchemeTestActivity scheme = Robolectric.buildActivity(SchemeTestActivity.class, await(() -> shadowOf(app).getNextStartedActivity()))
                .setup().get();
        ((EditText) scheme.findViewById(R.id.edit_t)).setText("bano://gate/app/invide_code");
        Screens.click(scheme.findViewById(R.id.edit_go));
        // The typed link routes to the invite code screen.
        assertEquals(InvideCodeActivity.class.getName(), await(() -> shadowOf(app).getNextStartedActivity()).getComponent().getClassName());

        // The server switch stores 2 under "currentServer" in the setting preferences, logs the
        // user out and starts the app's launch activity.
        Screens.click(dev.findViewById(R.id.radioTest));
        assertEquals(2, SharedPreferenceUtils.Companion.getSettingPreferences(app).getInt("currentServer", 0));
        assertFalse(userCenter.isLoggedIn());
        Intent restart = await(() -> shadowOf(app).getNextStartedActivity());
        // The restart is identified by comparing its component with the package's launch intent.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), restart.getComponent());
    }

    /**
     * Polls `shown` until it returns non-null. A 20-second limit fails the test with "timed out",
     * and each round idles the main looper 100 ms and sleeps 20 ms.
     */
    private static <T> T await(Supplier<T> shown) throws InterruptedException {
        Instant end = Instant.now().plusSeconds(20); // the test clock moves with the looper
        T value;
        while ((value = shown.get()) == null) {
            assertTrue("timed out", Instant.now().isBefore(end));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return value;
    }
}
