/*
 * Starts a local BankServer, points the app's base URL and both statistics URLs at it, logs in,
 * and registers a Play Store whose install referrer service answers with a fixed referrer. The
 * test then connects GoogleReferrerHelper and opens InvideCodeActivity. awaitBeacon looks up
 * beacons the server recorded by their pos field while the main looper runs. tearDown stops the
 * server and puts back the two statistics URLs, which are static and would otherwise carry the
 * local address into later tests.
 */
package com.lanlaren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.googleplay.GoogleReferrerHelper;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.ui.setting.InvideCodeActivity;
import com.lanlaren.app.util.BankUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.Instant;
import java.util.Map;

import stubserver.BankServer;

/**
 * Job 26: the install referrer the Play Store hands over and a screen's statistics beacon (RxPresenter.requestByParam)
 * reach the statistics server, here the stand-in, where the app's beacon address (BankUtil.statUrl) points.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {

    /**
     * These are read when the class loads, before the test rewrites them, so tearDown can restore
     * them.
     */
    private static final String STAT_URL = BankUtil.statUrl;
    private static final String STAT_DATA_URL = BankUtil.statDataUrl;
    private final BankServer server = new BankServer();

    @After
    public void tearDown() {
        server.stop();
        BankUtil.statUrl = STAT_URL;
        BankUtil.statDataUrl = STAT_DATA_URL;
    }

    @Test
    public void installReferrerAndScreenBeaconsReachTheStatsServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Port 0 lets the server pick a free port. The returned port completes the local base
        // address.
        String local = "http://127.0.0.1:" + server.start(0);
        Constants.baseUrl = local;
        BankUtil.statUrl = STAT_URL.replaceFirst("^https://[^/]+", local);
        BankUtil.statDataUrl = STAT_DATA_URL.replaceFirst("^https://[^/]+", local);
        // Logs in against the local server with this number, so later beacons carry a logged-in
        // uid.
        RetrofitHelper helper = Screens.logIn(server, "61-412000001");
        playStoreWithReferrer(app, "utm_source=spring_fair&utm_medium=poster");

        GoogleReferrerHelper.getInstance().connect(app);
        // The referrer beacon is found by pos utm_source. Its data field holds spring_fair, the
        // utm_source value of the referrer string.
        Map<String, String> referral = awaitBeacon("utm_source");
        assertEquals("spring_fair", referral.get("data"));

        Robolectric.buildActivity(InvideCodeActivity.class).setup();
        Map<String, String> shown = awaitBeacon("bano_reg_yaoqingma_shuru_show");
        // The screen beacon must carry both the logged-in uid and the utm_source taken from the
        // referrer, so the referrer step has to run first.
        assertEquals(UserCenterFactory.getInstance(app).getUid(), shown.get("login_uid"));
        assertEquals("spring_fair", shown.get("utm_source"));
    }

    /** The Play Store app with its install referrer service, answering with the referrer of this install. */
    private static void playStoreWithReferrer(Application app, String referrer) {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.setLongVersionCode(83_000_000);
        shadowOf(app.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        ServiceInfo info = new ServiceInfo();
        info.packageName = service.getPackageName();
        info.name = service.getClassName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = service.getPackageName();
        shadowOf(app.getPackageManager()).addOrUpdateService(info);
        // The intent filter lets a bind intent with this action resolve to the service. The next
        // call makes binding to that component return the stub.
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                // Every request gets back a Bundle with only install_referrer set to the given
                // string.
                Bundle answer = new Bundle();
                answer.putString("install_referrer", referrer);
                return answer;
            }
        });
    }

    private Map<String, String> awaitBeacon(String pos) throws InterruptedException {
        Instant end = Instant.now().plusSeconds(20); // the test clock moves with the looper
        while (Instant.now().isBefore(end)) {
            for (Map<String, String> beacon : server.beacons()) {
                // Returns the first recorded beacon whose pos matches. Beacons with other pos
                // values are skipped.
                if (pos.equals(beacon.get("pos"))) return beacon;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // On timeout, the message lists every beacon received, to show what did arrive.
        throw new AssertionError("no beacon " + pos + " among " + server.beacons());
    }
}
