/*
 * Points the app's health check at a local BankServer through the "health.server" system property
 * and announces a downtime there. The tests poll until the application starts SeverDown2Activity,
 * build that page from the captured intent and check its title and text. After the downtime ends,
 * the page must finish, either after "Try again" is clicked or, following an earlier popup notice
 * shown on home, by itself. waitFor pumps the main looper between checks, and tearDown restores
 * the property and stops the server.
 */
package com.lanlaren.app.ui.serverState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanlaren.app.MainActivity;
import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.Instant;
import java.util.function.BooleanSupplier;

import stubserver.BankServer;

/**
 * Job 24: the app's health check (started with the app) finds the bank's maintenance notice and opens the
 * maintenance page; "Try again" asks again and the page closes once the service is back.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerDownTest {

    /**
     * The value is read once, when the class loads and before any test changes it, so tearDown can
     * put it back.
     */
    private static final String HEALTH_SERVER = System.getProperty("health.server");
    private final BankServer server = new BankServer();

    @After
    public void tearDown() {
        Screens.closeAll();
        server.stop();
        // The original health server address is restored so later tests do not poll this test's
        // stopped server.
        System.setProperty("health.server", HEALTH_SERVER);
    }

    @Test
    public void maintenancePageOpensAndClosesWhenTheServiceIsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowARouterClassUtils.restartARouter(app);
        System.setProperty("health.server", "http://127.0.0.1:" + server.start(0));
        // The title and text given here are what the maintenance page must show.
        server.announceDowntime(2, "Scheduled maintenance", "We are upgrading our systems until 2 am.", false);

        // A one-slot array lets the lambda keep the intent it pulled, since a lambda can only
        // capture effectively final locals.
        Intent[] opened = new Intent[1];
        // The application's shadow records activities started through the application context,
        // which is where the health check's page comes from.
        waitFor(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SeverDown2Activity.class.getName(), opened[0].getComponent().getClassName());
        // Robolectric does not create activities from startActivity, so the page is built from the
        // recorded intent.
        SeverDown2Activity page = Robolectric.buildActivity(SeverDown2Activity.class, opened[0]).setup().get();
        assertEquals("Scheduled maintenance", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("We are upgrading our systems until 2 am.", ((TextView) page.findViewById(R.id.content)).getText().toString());

        // The downtime ends before the click, so the new check finds the service back and the page
        // can close.
        server.endDowntime();
        Screens.click(page.findViewById(R.id.btn_done));
        waitFor(page::isFinishing);
    }

    /** A popup notice shown on home, then an outage: the outage page closes by itself once the service is back. */
    @Test
    public void afterAPopupNoticeTheOutagePageClosesByItselfWhenTheServiceIsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        // Both the API and the health check use the same local server, so one downtime notice
        // reaches both.
        System.setProperty("health.server", Constants.baseUrl);
        Screens.logIn(server, "61-412000001");
        server.announceDowntime(1, "Slower tonight", "Some payments may take longer this evening.", true);
        waitFor(Constants.INSTANCE::getDebugMode); // the health check has the notice home shows on opening
        RouterUtils.Companion.openTabWithLogin(null, true);
        MainActivity home = Screens.opened(MainActivity.class);
        Screens.waitForText(home, "Some payments may take longer this evening.", true);

        server.announceDowntime(2, "Scheduled maintenance", "We are upgrading our systems until 2 am.", false);
        Intent[] opened = new Intent[1];
        // Each call consumes one recorded intent, so intents for other screens started meanwhile
        // are dropped until the maintenance page's intent appears.
        waitFor(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null
                && opened[0].getComponent().getClassName().equals(SeverDown2Activity.class.getName()));
        SeverDown2Activity page = Robolectric.buildActivity(SeverDown2Activity.class, opened[0]).setup().get();
        assertEquals("Scheduled maintenance", ((TextView) page.findViewById(R.id.title)).getText().toString());

        // No click follows: the page must finish on its own once the downtime ends.
        server.endDowntime();
        waitFor(page::isFinishing);
    }

    /**
     * The condition is checked before any idling, so an already-true condition returns at once.
     * Otherwise each round runs 100 ms of main-looper tasks and sleeps 20 ms of real time, and the
     * wait fails after 20 wall-clock seconds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        Instant end = Instant.now().plusSeconds(20); // the test clock moves with the looper
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", Instant.now().isBefore(end));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
