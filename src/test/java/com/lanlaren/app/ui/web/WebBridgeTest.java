/*
 * Opens a bank page from a link in the app's web screen, then plays the page's side of the JS
 * bridge from the test, since Robolectric's web view runs no script. The bridge object's `send` is
 * called by reflection with a getUserInfo message carrying callback id cb_1. The looper is idled
 * until the web view's last evaluated script mentions that id, and the profile is unwrapped from
 * it. The test ends with the title bar's share and back buttons.
 */
package com.lanlaren.app.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.account.ConfigBean;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.time.Instant;

import stubserver.BankServer;

/**
 * Job 20: a bank page opened from a link runs in the app's web screen; the page asks the JS bridge for the user's
 * profile, which the app fetches from the bank and hands back to the page's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    private final BankServer server = new BankServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bankPageGetsTheUserProfileThroughTheBridge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowARouterClassUtils.restartARouter(app);
        // The stub server's address serves both as the app's base URL and as the page's host.
        String bank = "http://127.0.0.1:" + server.start(0);
        Constants.baseUrl = bank;
        RetrofitHelper helper = Screens.logIn(server, "61-412000001");
        UserCenter userCenter = UserCenterFactory.getInstance(app);
        ConfigBean config = helper.getConfig().blockingFirst(); // kept as the login screen keeps it
        userCenter.saveConfig(config.getData());
        userCenter.saveConfigLines(config.getData().getLines());

        // Routing a URL on the bank's host starts the web screen. Idling runs the posted start, so
        // the next started intent is ready to read.
        RouterUtils.Companion.routeUrl(bank + "/help/limits", app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        BargainWebActivity screen = Robolectric.buildActivity(BargainWebActivity.class, opened).setup().get();
        WebFragment page = (WebFragment) screen.getSupportFragmentManager().findFragmentById(R.id.web_fragment);
        // The web fragment loaded exactly the routed address.
        assertEquals(bank + "/help/limits", page.webView.getUrl());

        // the page's script: WebViewJavascriptBridge.callHandler("getUserInfo", "{}", callback)
        Object bridge = shadowOf(page.webView).getJavascriptInterface("BanoJsBridge");
        Method send = bridge.getClass().getMethod("send", String.class);
        // Allows the reflective call even if the bridge's class is not public.
        send.setAccessible(true);
        // A bridge message in JSON with the handler name, empty data and callback id cb_1.
        send.invoke(bridge, "{\"handlerName\":\"getUserInfo\",\"data\":\"{}\",\"callbackId\":\"cb_1\"}");

        String script = "";
        Instant end = Instant.now().plusSeconds(20); // the test clock moves with the looper
        // Waits until the script handed back to the web view refers to cb_1, meaning the profile
        // request has been answered.
        while (!script.contains("cb_1")) {
            assertTrue("the page got no answer", Instant.now().isBefore(end));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            String last = shadowOf(page.webView).getLastEvaluatedJavascript();
            script = last == null ? "" : last;
        }
        // The answer script wraps one string literal in its outermost parentheses. The text from
        // the first '(' to the last ')' is that literal.
        String quoted = script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'));
        // Placing the literal as a JSON value lets `JSONObject` unescape it. The unescaped string
        // is the bridge message, which is then parsed again.
        JSONObject message = new JSONObject(new JSONObject("{\"m\":" + quoted + "}").getString("m"));
        // `responseData` is itself a JSON string holding the bank's answer, so it needs a third
        // parse.
        JSONObject profile = new JSONObject(message.getString("responseData"));
        assertEquals(0, profile.getInt("code"));
        assertTrue(profile.getJSONObject("data").toString().contains("Ava"));

        // the title bar's share hands the page's address on; its back arrow leaves the page
        Screens.click(screen.findViewById(R.id.btn_share));
        // The share button starts a chooser; its wrapped intent in `EXTRA_INTENT` carries the page
        // address as `EXTRA_TEXT`.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(bank + "/help/limits", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        Screens.click(screen.findViewById(R.id.btn_left));
        // The back arrow finishes the web screen.
        assertTrue(screen.isFinishing());
    }
}
