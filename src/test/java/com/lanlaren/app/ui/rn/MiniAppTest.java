/*
 * Drives the mini-app flow against a local BankServer. The first test logs in, saves the config,
 * starts RNloadingActivity with a key and JSON props, and runs the main looper until that screen
 * starts another activity. It then checks the started screen, the companion names, the unpacked
 * files and that the loading screen finished, and resumes MyReactActivity from the captured
 * intent. The second test calls BanoNativeModule directly through a ReactApplicationContext whose
 * current activity is a plain Activity, and checks the intent it starts and how its promises
 * settle. Each test's server is stopped in tearDown.
 */
package com.lanlaren.app.ui.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.lanlaren.app.base.Constants;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.account.ConfigBean;
import com.lanlaren.app.net.RetrofitHelper;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.ui.web.BargainWebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import stubserver.BankServer;

/**
 * Job 23: opening a mini app checks the bank's mini-app manifest, downloads the newest bundle the app may run,
 * unpacks it and hands its component to the React screen, which opens (no JS runs here: no JS engine); the
 * native module the mini app calls opens native screens and closes the mini app.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniAppTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own server, which
     * tearDown stops.
     */
    private final BankServer server = new BankServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void miniAppBundleIsDownloadedAndItsComponentStarted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The router is restarted on this test's application before any screen is opened.
        ShadowARouterClassUtils.restartARouter(app);
        // The base URL is a static, so it must point at the local server before logging in; the
        // value returned by start(0) is used as the port.
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        RetrofitHelper helper = Screens.logIn(server, "61-412000001");
        UserCenter userCenter = UserCenterFactory.getInstance(app);
        ConfigBean config = helper.getConfig().blockingFirst(); // kept as the login screen keeps it
        // The config is stored before the loading screen starts, because nothing else in this test
        // stores it.
        userCenter.saveConfig(config.getData());

        // The key "budget" later names the unpacked directory, and the props travel as a raw JSON
        // string.
        Intent open = new Intent(app, RNloadingActivity.class).putExtra("key", "budget").putExtra("props", "{\"from\":\"home\"}");
        RNloadingActivity loading = Robolectric.buildActivity(RNloadingActivity.class, open).setup().get();
        Intent react = null;
        Instant end = Instant.now().plusSeconds(20); // the test clock moves with the looper
        // Each round runs 100 ms of main-looper work and then sleeps 20 ms of real time so the
        // download threads can progress. The assertion fails once 20 wall-clock seconds pass
        // without a started activity.
        while ((react = shadowOf(loading).getNextStartedActivity()) == null) {
            assertTrue("the mini app was not started", Instant.now().isBefore(end));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(MyReactActivity.class.getName(), react.getComponent().getClassName());
        // The loading screen fills these companion statics, so they are read only after it has
        // run; the component name differs in case from the key.
        assertEquals("Budget", MyReactActivity.Companion.getMAIN_COMPONENT_NAME());
        assertEquals("budget", MyReactActivity.Companion.getPARENT_DIRS_NAME());
        File unpacked = new File(app.getFilesDir(), "budget");
        // The version in the unpacked app.json shows which bundle from the manifest was
        // downloaded.
        assertTrue(new String(Files.readAllBytes(new File(unpacked, "app.json").toPath())).contains("\"version\":\"1.1.0\""));
        assertTrue(new File(unpacked, "index.js").isFile());
        assertTrue(loading.isFinishing());
        app.getApplicationInfo().nativeLibraryDir = app.getDir("lib", 0).getPath(); // an installed app's, empty here
        // Building the screen from the captured intent gives it the extras the loading screen put
        // there.
        MyReactActivity screen = Robolectric.buildActivity(MyReactActivity.class, react).create().start().resume().get();
        assertEquals(Lifecycle.State.RESUMED, screen.getLifecycle().getCurrentState());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void nativeModuleOpensANativeScreenAndClosesTheMiniApp() {
        Application app = RuntimeEnvironment.getApplication();
        // stands in for the React screen, which needs the native JS engine
        Activity reactScreen = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext context = new ReactApplicationContext(app);
        // onHostResume makes this activity the context's current activity, so the module starts
        // and finishes activities through it.
        context.onHostResume(reactScreen);
        BanoNativeModule module = new BanoNativeModule(context);

        // The JSON string arrives unchanged in the started activity's "params" extra.
        module.startActivityRN(BargainWebActivity.class.getName(), "{\"from\":\"budget\"}");
        Intent opened = shadowOf(reactScreen).getNextStartedActivity();
        assertEquals(BargainWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("{\"from\":\"budget\"}", opened.getStringExtra("params"));

        List<String> settled = new ArrayList<>();
        // Calls are recorded in order: an empty action is rejected with code 1, and "exit"
        // resolves and finishes the current activity.
        module.req("", null, promise(settled));
        module.req("exit", null, promise(settled));
        assertEquals(List.of("reject 1", "resolve"), settled);
        assertTrue(reactScreen.isFinishing());
    }

    /** The JS side's promise: records "resolve" or "reject <code>". */
    private static Promise promise(List<String> settled) {
        // A dynamic proxy implements Promise without a JS bridge. Any method other than resolve is
        // recorded as a reject, using its first argument as the code.
        return (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[]{Promise.class},
                (proxy, method, args) -> settled.add(method.getName().equals("resolve") ? "resolve" : "reject " + args[0]));
    }
}
