package com.lanlaren.app.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.net.RetrofitHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BankServer;

/** Steps the screen tests share: logging in as the app does, following the screens it opens, waiting for the network. */
public final class Screens {

    private static final List<ActivityController<?>> open = new ArrayList<>();

    private Screens() {
    }

    /** Logs in by SMS code and keeps what LoginStep3Fragment and MainActivity keep: session, config, opening state. */
    public static RetrofitHelper logIn(BankServer server, String phone) {
        Application app = RuntimeEnvironment.getApplication();
        RetrofitHelper helper = ((MyApplication) app).getRetrofitHelper();
        helper.sendMsg("login", phone, "mobile").blockingFirst();
        UserCenter userCenter = UserCenterFactory.getInstance(app);
        userCenter.saveLoginProfile(helper.loginWithCode(phone, server.lastCodeSentTo("+" + phone), "", "mobile").blockingFirst());
        userCenter.saveUserConfig(helper.getUserConfig().blockingFirst().getData());
        userCenter.saveOpenAccountStatus(helper.getOpenAccountState().blockingFirst().getData());
        userCenter.saveUserInfo(helper.getUserInfo().blockingFirst().getData());
        return helper;
    }

    /** Sets up the screen the app started last (by ARouter or startActivity), after checking its class. */
    public static <T extends Activity> T opened(Class<T> type) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        waitFor("a screen opened", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, started[0]).setup();
        open.add(screen);
        return screen.get();
    }

    /** Destroys the screens opened, so none stays subscribed to the app's static event bus, and drops that bus. */
    public static void closeAll() {
        for (int i = open.size() - 1; i >= 0; i--) {
            try {
                open.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app already
            }
        }
        open.clear();
        // The next test starts with a new bus, as a new app process does: a message of the static bus's main-thread
        // poster still queued now is dropped with the looper, and the poster would then deliver nothing more.
        BusFactory.eventBus = null;
    }

    /** Waits for a view showing exactly this text, on the screen or in a popup or dialog over it, and clicks it. */
    public static void tap(Activity screen, String text) throws InterruptedException {
        View view = waitForText(screen, text, true);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
    }

    /** Clicks, as a person taps, a view shown on the window (scrolled to), after the app's 300 ms double-click guard. */
    public static void click(View view) throws InterruptedException {
        Thread.sleep(350);
        idle(100);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle(100);
        assertTrue("not on the window for a person to tap: " + view, view.isShown() && view.getGlobalVisibleRect(new Rect()));
        assertTrue("not enabled: " + view, view.isEnabled());
        view.performClick();
        idle(100);
    }

    public static View waitForText(Activity screen, String text) throws InterruptedException {
        return waitForText(screen, text, false);
    }

    /** Looks on the screen, then, with windows, in the other windows (popups, dialogs) from the topmost down. */
    public static View waitForText(Activity screen, String text, boolean windows) throws InterruptedException {
        View[] found = new View[1];
        waitFor("'" + text + "' on " + screen.getClass().getSimpleName(), () -> {
            found[0] = find(screen.getWindow().getDecorView(), text);
            List<View> roots = windows ? ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews") : List.of();
            for (int i = roots.size() - 1; i >= 0 && found[0] == null; i--) found[0] = find(roots.get(i), text);
            return found[0] != null;
        });
        return found[0];
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds; the app's network work runs on real threads. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            idle(100);
        }
    }

    public static void idle(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(Math.max(10, ms / 5));
    }

    /**
     * Whether the pager shows this page. A pager turns by a settling scroll that each drawn frame
     * advances (ViewPager.computeScroll); Robolectric draws no frames, so this runs it as they would.
     */
    public static boolean settled(ViewPager pager, int page) {
        pager.computeScroll();
        return pager.getCurrentItem() == page && pager.getScrollX() == page * pager.getWidth();
    }
}
