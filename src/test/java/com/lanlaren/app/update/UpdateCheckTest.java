/*
 * Checks the update offer the home activity shows when the stub server has a newer release. A
 * store package is installed in the shadowed package manager, the release is registered with the
 * server, and `MainActivity` is built; `await` then idles until a dialog exists. The store button
 * must open market details for this app in that store package. The manual button must open the
 * server's download page, which the test then fetches over HTTP to check its text.
 */
package com.lanlaren.app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.lanlaren.app.MainActivity;
import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.function.Supplier;

import stubserver.BankServer;

/** Job 25: the home screen's update check offers the bank's new release and sends the user to the app store. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * A new stub server for each test instance, stopped in `tearDown`.
     */
    private final BankServer server = new BankServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeScreenOffersTheNewReleaseAndOpensTheStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        RetrofitHelper helper = Screens.logIn(server, "61-412000001");
        helper.closeWelcomePopup().blockingFirst();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // A package with the store's name is installed so the app can find it, and the store
        // intent is later expected to target this package.
        shadowOf(app.getPackageManager()).installPackage(store);
        // Registers release 1.1.0 and its notes with the stub server, so the update check finds a
        // newer version.
        server.releaseApp("1.1.0", 1, "Split bills with anyone.");

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles until any dialog has been shown; the following asserts confirm it is the update
        // offer.
        Dialog offer = await(ShadowDialog::getLatestDialog);
        assertEquals("A new version is available", ((TextView) offer.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) offer.findViewById(R.id.info)).getText().toString().contains("1.1.0"));

        Screens.click(offer.findViewById(R.id.market_button));
        Intent market = shadowOf(home).getNextStartedActivity();
        assertNotNull(market);
        // The store link names this app's own package.
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
        assertEquals("com.android.vending", market.getPackage());

        // "Update manually" opens the bank's download page in the browser, which offers the new release
        Screens.click(offer.findViewById(R.id.manuallay_button));
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The manual update address is the download path under the current base URL.
        assertEquals(Constants.baseUrl + "/app/download", browser.getDataString());
        // Fetches the page directly from the stub server, outside the app, to check that it
        // describes the same release.
        try (InputStream in = new URL(browser.getDataString()).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("Version 1.1.0") && page.contains("Split bills with anyone."));
        }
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
