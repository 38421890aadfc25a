package com.lanlaren.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.MainThreadErrors;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.testing.TestAndroidKeyStore;
import com.lanlaren.app.util.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.BankServer;

/** Job 2: log in by phone and SMS code on the login screens, against the stand-in bank server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "+61-412000001";
    private final BankServer server = new BankServer();
    private Application app;
    private Activity login;
    private ActivityController<LoginActivity> loginScreen;

    @Before
    public void openLogin() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        // The guide was read before, so login stays open.
        SharedPreferenceUtils.Companion.getUserPreferences(app).edit().putBoolean("show_guide", false).apply();
        RouterUtils.Companion.openLogin(0, app);
        loginScreen = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        login = loginScreen.get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void phoneAndSmsCodeLogTheUserIn() throws Exception {
        typeCode(askCodeFor("412000001"), server.lastCodeSentTo(PHONE));

        UserCenter userCenter = UserCenterFactory.getInstance(app);
        waitFor("logged in", userCenter::isLoggedIn);
        assertFalse(userCenter.getAccessToken().isEmpty());
    }

    /** Home opens and the login screen closes; its code countdown ends with it and leaves no error on the main thread. */
    @Test
    public void theCodeCountdownEndsWithTheLoginScreen() throws Exception {
        TestAndroidKeyStore.install(); // the session is kept as on a phone, so home opens
        try (MainThreadErrors errors = new MainThreadErrors()) {
            typeCode(askCodeFor("412000001"), server.lastCodeSentTo(PHONE));
            waitFor("the login screen closed for home", login::isFinishing);
            loginScreen.pause().stop().destroy(); // as the system ends a finished screen
            long tick = System.currentTimeMillis() + 2_000; // the countdown ticks each second
            while (System.currentTimeMillis() < tick) idle(100);
            assertEquals(List.of(), errors.caught);
        }
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() throws Exception {
        EditText code = askCodeFor("412000001");
        String wrong = "000000".equals(server.lastCodeSentTo(PHONE)) ? "111111" : "000000";
        typeCode(code, wrong);

        waitFor("the server's refusal shown", () -> hasText(login.getWindow().getDecorView(), "The verification code is incorrect"));
        waitFor("the code cleared", () -> code.getText().length() == 0);
        assertFalse(UserCenterFactory.getInstance(app).isLoggedIn());
    }

    /** The area code the bank gave at this login is kept: the next login screen shows it even with the bank out of reach. */
    @Test
    public void theAreaCodeIsRememberedAtTheNextLogin() throws Exception {
        typeCode(askCodeFor("412000001"), server.lastCodeSentTo(PHONE));
        waitFor("logged in", UserCenterFactory.getInstance(app)::isLoggedIn);
        server.stop();
        shadowOf(app).clearNextStartedActivities();
        RouterUtils.Companion.openLogin(0, app);
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Screens.click(login.findViewById(R.id.login_button_en));
        waitFor("the phone screen", () -> login.findViewById(R.id.login_step2_title2) != null);
        TextView areaCode = login.findViewById(R.id.login_step2_title2);
        waitFor("the remembered area code", () -> "+61".equals(areaCode.getText().toString()));
    }

    /** On a slow network she closes the login screen before the bank's country list comes: it comes to no screen. */
    @Test
    public void theCountryListComingAfterTheLoginScreenClosedReachesNoScreen() throws Exception {
        SharedPreferences settings = SharedPreferenceUtils.Companion.getSettingPreferences(app);
        waitFor("the first screen's country list", () -> settings.contains("get_code_saved"));
        settings.edit().remove("get_code_saved").apply(); // the list is asked for again, as on the first launch
        TestScheduler network = new TestScheduler(); // nothing comes back until she has left
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        try {
            RouterUtils.Companion.openLogin(0, app);
            Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup()
                    .pause().stop().destroy(); // she leaves, as the system ends the screen
            network.triggerActions(); // the bank's answers come in
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /**
     * Back on the code step goes back one step: the number step shows again, with the area code picked in the chooser
     * and the number, and the next code goes to that number.
     */
    @Test
    public void backOnTheCodeStepShowsTheNumberStepAgain() throws Exception {
        askCodeFor("+852", "51230003"); // a Hong Kong customer picks her area code over the default +61
        Screens.waitForText(login, "Enter the 6-digit code sent to +852 51230003");
        Screens.waitForText(login, "Back");
        Screens.click(login.findViewById(R.id.btn_back3));
        waitFor("the number step again", () -> login.findViewById(R.id.login_step2_edit) != null);
        assertFalse(login.isFinishing());
        TextView areaCode = login.findViewById(R.id.login_step2_title2);
        waitFor("the picked area code kept", () -> "+852".equals(areaCode.getText().toString()));
        assertEquals("51230003", ((EditText) login.findViewById(R.id.login_step2_edit)).getText().toString());
        Screens.click(login.findViewById(R.id.next_button_step2)); // the next code goes to the number shown
        waitFor("the code step again", () -> login.findViewById(R.id.login_step3_edit) != null);
        Screens.waitForText(login, "Enter the 6-digit code sent to +852 51230003");
        assertNull(server.lastCodeSentTo("+61-51230003"));
        Screens.click(login.findViewById(R.id.btn_back3));
        waitFor("the number step again", () -> login.findViewById(R.id.login_step2_edit) != null);
        Screens.click(login.findViewById(R.id.btn_back2));
        waitFor("the first step again", () -> login.findViewById(R.id.login_step2_edit) == null);
        loginScreen.get().getOnBackPressedDispatcher().onBackPressed(); // the phone's Back, once, leaves the first step
        assertTrue(login.isFinishing());
    }

    /** Step 1 to step 2, types the number after the server's default area code, accepts the terms, continues. */
    private EditText askCodeFor(String number) throws Exception {
        return askCodeFor(null, number);
    }

    /** As above, with the area code picked in the chooser first when one is given. */
    private EditText askCodeFor(String pick, String number) throws Exception {
        Screens.click(login.findViewById(R.id.login_button_en));
        waitFor("the phone screen", () -> login.findViewById(R.id.login_step2_title2) != null);
        TextView areaCode = login.findViewById(R.id.login_step2_title2);
        waitFor("the default area code", () -> "+61".equals(areaCode.getText().toString()));
        if (pick != null) {
            Screens.click(areaCode);
            ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
            waitFor("the area code chooser", () -> (asked[0] = shadowOf(login).getNextStartedActivityForResult()) != null
                    && PhoneAreaCodeChooseActivity.class.getName().equals(asked[0].intent.getComponent().getClassName()));
            Activity chooser = Robolectric.buildActivity(PhoneAreaCodeChooseActivity.class, asked[0].intent).setup().get();
            Screens.tap(chooser, pick);
            shadowOf(login).receiveResult(asked[0].intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
            waitFor("the picked area code", () -> pick.equals(areaCode.getText().toString()));
        }
        EditText phone = login.findViewById(R.id.login_step2_edit);
        Screens.click(phone);
        phone.setText(number);
        CheckBox terms = login.findViewById(R.id.show_info_check);
        if (!terms.isChecked()) Screens.click(terms);
        View next = login.findViewById(R.id.next_button_step2);
        assertTrue(next.isEnabled());
        Screens.click(next);
        waitFor("the code screen", () -> login.findViewById(R.id.login_step3_edit) != null);
        assertNotNull(server.lastCodeSentTo(pick == null ? PHONE : pick + "-" + number));
        return login.findViewById(R.id.login_step3_edit);
    }

    private void typeCode(EditText field, String code) throws InterruptedException {
        assertNotNull(code);
        Screens.click(field);
        field.setText(code);
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds; the app's network work runs on real threads. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            idle(100);
        }
    }

    private static void idle(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(ms / 5);
    }
}
