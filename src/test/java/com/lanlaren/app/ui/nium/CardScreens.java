package com.lanlaren.app.ui.nium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.tapandpay.TapAndPayActivity;
import com.lanlaren.app.MainActivity;
import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.ui.biometric.BiometricActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import gpsdkserver.GpSdkServer;
import stubserver.BankServer;

/** Ava on the card tab and the screens the app opens from it, against the stand-in bank server. */
public final class CardScreens {
    static final String AVA = "61-412000001";
    final BankServer server = new BankServer();
    final Application app = RuntimeEnvironment.getApplication();
    private GpSdkServer walletProvider;
    RetrofitHelper helper;
    ActivityController<MainActivity> main;
    /** Screens opened by next(); a finished one is destroyed as the system would, so it leaves the event bus. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();
    /** The screen the card tab is on, which the wallet's screens return to. */
    public static ActivityController<? extends Activity> walletCaller;

    CardScreens() {
        screens.clear();
        walletCaller = null;
    }

    /** Ava logged in with the code the bank sent; the home screen opened on its card tab, as RouterUtils.openTabAtIndex(1) opens it. */
    NimuCardNativeFragment logInToCardTab() throws Exception {
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        // the card tab starts the Google Pay SDK for an opened card: its provider's stand-in
        walletProvider = new GpSdkServer(server.gpCards());
        System.setProperty("gpsdk.api.url", "http://127.0.0.1:" + walletProvider.start(0));
        helper = Screens.logIn(server, AVA);
        RouterUtils.Companion.getInstance().openTabAtIndex(1);
        main = Robolectric.buildActivity(MainActivity.class, started()).setup();
        walletCaller = main;
        NimuCardNativeFragment cards = (NimuCardNativeFragment) main.get().getSupportFragmentManager().findFragmentByTag("nimu");
        waitFor("the cards", () -> cards.getCardList() != null);
        return cards;
    }

    /** A card of the given type through the bank's apply steps, as job 13 takes it; a physical one waits for activation. */
    String applied(String type) {
        boolean physical = type.equals("physical");
        String card = helper.applyCard(type, "", "master", physical ? 2 : null, physical ? "123456" : null, null, null)
                .blockingFirst().getData().getCard_id();
        HashMap<String, String> address = new HashMap<>();
        address.put("address1", "1 George St");
        helper.submitNimucardStep(card, new HashMap<>()).blockingFirst();
        helper.submitNimucardStep(card, address).blockingFirst();
        if (physical) helper.submitNimucardStep(card, address).blockingFirst();
        return card;
    }

    /** Stops the stand-ins and forgets the Google Pay SDK the card tab started, as a new app process would. */
    void stop() {
        server.stop();
        if (walletProvider != null) walletProvider.stop();
        MainActivity.Companion.setInitSuccess(false);
        MainActivity.Companion.setGooglePaySDK(null);
    }

    /** Back on the card tab after the screens opened from it have closed; it reloads the cards. */
    void backToCardTab(NimuCardNativeFragment cards) throws Exception {
        Object shown = cards.getCardList();
        main.pause().stop().restart().start().resume().postResume();
        waitFor("the cards reloaded", () -> cards.getCardList() != shown);
    }

    /** The next screen the app starts, of the given type, opened as the system would open it. */
    <A extends Activity> A next(Class<A> type) throws Exception {
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        idle(200);
        return screen.get();
    }

    /** The PIN check the bank asks for (code 1994): its PIN boxes shown, not the biometric prompt; Ava types her PIN. */
    void enterPin() throws Exception {
        BiometricActivity check = next(BiometricActivity.class);
        assertTrue("the PIN boxes", check.findViewById(R.id.bano_pwd_layout1).isShown());
        assertFalse(check.findViewById(R.id.biometric_p_layout).isShown());
        type(check.findViewById(R.id.splitEdit2), "123456");
    }

    /** The next screen the app starts; the wallet's screens queued ahead of it run first and hand back their results. */
    public static Intent started() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        waitFor("a screen to open", () -> {
            runWallet();
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        return shadowOf(app).getNextStartedActivity();
    }

    /** The wallet's screens at the head of the started screens, as the system runs them: the caller is left for each and comes back with its result. */
    static void runWallet() {
        Application app = RuntimeEnvironment.getApplication();
        Intent asked;
        while (walletCaller != null && (asked = shadowOf(app).peekNextStartedActivity()) != null
                && asked.getComponent().getClassName().equals(TapAndPayActivity.class.getName())) {
            shadowOf(app).getNextStartedActivity();
            walletCaller.pause().stop();
            TapAndPayActivity wallet = Robolectric.buildActivity(TapAndPayActivity.class, asked).create().get();
            walletCaller.restart().start();
            shadowOf(walletCaller.get()).receiveResult(asked, shadowOf(wallet).getResultCode(), shadowOf(wallet).getResultIntent());
            walletCaller.resume().postResume();
        }
    }

    /** Taps a view as a person would (Screens.click: on the window, past the app's double-tap guard), then lets the app settle. */
    static void tap(View view) throws Exception {
        Screens.click(view);
        idle(200);
    }

    static void type(View row, String text) {
        ((TextView) row).setText(text);
    }

    /** A view in any window on screen: activities, dialogs and popups. */
    static View onScreen(int id) throws Exception {
        for (View root : windows()) {
            View found = find(root, id);
            if (found != null) return found;
        }
        throw new AssertionError("not on screen: " + id);
    }

    static boolean showing(String text) throws Exception {
        for (View root : windows()) {
            if (hasText(root, text)) return true;
        }
        return false;
    }

    private static View find(View view, int id) {
        if (view.getId() == id && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The windows on screen, the latest first. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = new ArrayList<>((List<View>) views.get(global));
        Collections.reverse(roots);
        return roots;
    }

    /** Runs the main looper until the condition holds; the app's network work runs on real threads. */
    public static void waitFor(String what, BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            idle(100);
        }
    }

    static void idle(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(ms / 5);
        runWallet();
        for (ActivityController<?> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing()) {
                screens.remove(screen);
                screen.pause().stop().destroy();
            }
        }
    }
}
