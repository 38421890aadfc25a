/*
 * Points every network address the app uses at a local BankServer before any screen opens: the
 * base URL, the DNS server list, the two stat URLs, and a GpSdkServer seeded with the bank
 * server's cards and published through the gpsdk.api.url system property. It then opens the
 * package's launch activity without drawing it. It keeps polling both the application's and the
 * current screen's started-activity queues, and each intent found is opened as a visible screen,
 * for at most ten hops. The screen that remains is dumped as text and drawn to a bitmap, and the
 * finally block stops both servers.
 */
package com.lanlaren.app.devtools;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlaren.app.base.Constants;
import com.lanlaren.app.net.DNSParseUtils;
import com.lanlaren.app.util.BankUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import gpsdkserver.GpSdkServer;
import stubserver.BankServer;

/**
 * The start: runs the stand-in bank server, opens the manifest's MAIN/LAUNCHER activity under
 * Robolectric, follows the screens it starts until one stays, prints that screen's texts and
 * writes target/run/launcher.png. Run it with RunApp (mvn -q test-compile exec:exec@run-app); its
 * name keeps it out of surefire's default includes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        BankServer server = new BankServer();
        // Integer.getInteger yields 0 when bank.port is unset or not an integer; the port that
        // start returns, not the one asked for, is what all URLs below use.
        int port = server.start(Integer.getInteger("bank.port", 0));
        // The DNS entries and the stat URLs are all derived from this value.
        Constants.baseUrl = "http://127.0.0.1:" + port;
        String here = "127.0.0.1:" + port;
        // All three slots hold the same host:port, so whichever DNS server the app picks answers
        // from the local server.
        DNSParseUtils.dnsServers = new String[] {here, here, here};
        BankUtil.statUrl = BankUtil.statUrl.replaceFirst("^https://[^/]+", Constants.baseUrl);
        BankUtil.statDataUrl = BankUtil.statDataUrl.replaceFirst("^https://[^/]+", Constants.baseUrl);
        System.out.println("stand-in bank server on " + Constants.baseUrl);
        GpSdkServer gpServer = new GpSdkServer(server.gpCards());
        // The property is set before the launch activity is opened, so screens reading it see the
        // local address.
        System.setProperty("gpsdk.api.url", "http://127.0.0.1:" + gpServer.start(0));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The splash keeps its window until the app moves on (its keep-on-screen condition stays
            // true), so the launcher activity is created and resumed but not drawn.
            Activity activity = open(intent, false);
            // Follow the screens the app opens by itself (splash -> guide/login/home).
            for (int i = 0; i < 10; i++) {
                // Each hop gets its own 10-second wall-clock limit, while every poll advances the
                // main looper by 100 ms.
                long deadline = System.currentTimeMillis() + 10_000;
                Intent next = null;
                while (next == null && System.currentTimeMillis() < deadline) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                    // A screen may be started through the application or through the current
                    // activity, so both queues are checked.
                    next = Shadows.shadowOf(app).getNextStartedActivity();
                    if (next == null) next = Shadows.shadowOf(activity).getNextStartedActivity();
                }
                // Nothing new started within the limit means the current screen is the one that
                // stays.
                if (next == null) break;
                // Screens after the first are opened visible, so the last one has a laid-out
                // window to dump and draw.
                activity = open(next, true);
            }
            System.out.println("screen " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            dump(root, "  ");
            // The size comes from the decor view's layout; with the class's qualifiers, 360x640 dp
            // at xhdpi (scale 2) gives 720x1280 pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/run/launcher.png");
            // The relative path resolves against the working directory, and mkdirs creates
            // target/run if needed.
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        } finally {
            // Inside finally, so both servers stop even when opening or drawing a screen throws.
            gpServer.stop();
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent, boolean visible) throws ClassNotFoundException {
        // The intent must name an explicit component; getComponent() is dereferenced without a
        // null check.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("open " + cls.getName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // setup() also makes the activity visible; the other chain stops at resume, leaving the
        // window undrawn.
        return visible ? controller.setup().get() : controller.create().start().postCreate(null).resume().get();
    }

    private static void dump(View v, String indent) {
        // A view that is not VISIBLE prunes its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Only non-empty texts are printed, and every depth uses the same indent, so the output is
        // a flat list.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }
}
