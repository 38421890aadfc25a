/*
 * Drives the fee payment screens against a local stub bank server. setUp re-inits ARouter on this
 * test's Application, starts the server on a free port, points Constants.baseUrl at it and takes
 * the app's RetrofitHelper. Login and the whole application are sent straight through that API;
 * the screens are then opened through RouterUtils. next() picks up each started Intent in order
 * and builds its activity. waitFor pumps the main looper while the app's network calls finish on
 * real threads. The second test stops the server mid-payment and restarts it on the same port.
 */
package com.lanlaren.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.RegisterBean;
import com.lanlaren.app.model.account.AccountBean;
import com.lanlaren.app.model.openaccount.AnswerBean;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.ui.openaccount.OpenAccountFeeAmountActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountLoadingActivity;
import com.lanlaren.app.ui.openaccount.OpenAccountSubmitStateCheckActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.BankServer;

/**
 * Job 5: a new customer whose application the bank approved pays the opening fee from the state check screen: the
 * account types, the fee page, the card payment; the account is then open with the fee charged.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountPayTest {
    private static final String PHONE = "61-412555002";
    private static final String EMAIL = "leo.tan@example.com";
    /**
     * JUnit makes a new instance for each test, so each test gets its own server.
     */
    private final BankServer server = new BankServer();
    private Application app;
    private RetrofitHelper api;
    private int port;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Must come before any routing, so that screens open on this Application.
        ShadowARouterClassUtils.restartARouter(app);
        // Port 0 lets the server pick a free port and return it; the port is kept so the server
        // can be restarted at the same address.
        port = server.start(0);
        Constants.baseUrl = "http://127.0.0.1:" + port;
        api = ((MyApplication) app).getRetrofitHelper();
    }

    @After
    public void tearDown() {
        // Also stops the server that the second test restarted.
        server.stop();
    }

    @Test
    public void theFeeIsPaidOnTheFeePageAndTheAccountOpens() throws Exception {
        Activity types = toTheAccountTypes();
        click(text(types, "Premium"));
        Activity fee = next(OpenAccountFeeAmountActivity.class);
        assertEquals("A$30.00", ((TextView) fee.findViewById(R.id.text_top)).getText().toString());
        click(fee.findViewById(R.id.btn_submit));
        // Both the fee page and the account types screen close after a paid fee.
        waitFor("the fee page and the account types closed", () -> fee.isFinishing() && types.isFinishing());

        // Only the first account is read; the currency check below confirms that it is the AUD
        // one.
        AccountBean aud = api.getAccountList(null).blockingFirst().getData().getAccounts().get(0);
        assertEquals("AUD", aud.getCurrency());
        assertEquals(0.0, aud.getBalance(), 0.001); // the card paid A$30.00 in, the fee took it
        // Re-entering the opening flow goes through the loading screen to the state check, which
        // should now report the open account.
        RouterUtils.Companion.openOpenAccount();
        next(OpenAccountLoadingActivity.class);
        Activity open = next(OpenAccountSubmitStateCheckActivity.class);
        waitFor("the account open", () -> "Your account is open".contentEquals(((TextView) open.findViewById(R.id.status)).getText()));
    }

    @Test
    public void theFeeCanBePaidAgainAfterTheConnectionDrops() throws Exception {
        click(text(toTheAccountTypes(), "Premium"));
        Activity fee = next(OpenAccountFeeAmountActivity.class);

        // Stopped before the tap, so the payment request fails.
        server.stop(); // the connection drops as Pay is tapped
        click(fee.findViewById(R.id.btn_submit));
        // Gives the failed request about two seconds of pumped looper time, so its answer is
        // handled on the main thread before the server comes back.
        long settled = System.currentTimeMillis() + 2_000;
        waitFor("the failed request answered", () -> System.currentTimeMillis() > settled);
        // Same port, so the unchanged base URL reaches it again.
        server.start(port);
        click(fee.findViewById(R.id.btn_submit)); // tapped again once back online
        waitFor("the fee page closed", fee::isFinishing);
    }

    /** Logged in and approved, she taps "Pay the fee" on the state screen: the account types show. */
    private Activity toTheAccountTypes() throws Exception {
        logIn();
        apply();
        RouterUtils.Companion.openOpenAccount();
        next(OpenAccountLoadingActivity.class);
        Activity state = next(OpenAccountSubmitStateCheckActivity.class);
        // The button label changes once the server reports the application approved.
        waitFor("the approval", () -> "Pay the fee".contentEquals(((TextView) state.findViewById(R.id.btn_submit)).getText()));
        click(state.findViewById(R.id.btn_submit));
        return next(OpenAccountPayActivity.class);
    }

    /** As the login screens do (Login3Presenter): the SMS code, then the session kept. */
    private void logIn() {
        api.sendMsg("register", PHONE, "mobile").blockingFirst();
        // The server logs the SMS code under the number with a leading '+', while the API is
        // called without one.
        RegisterBean session = api.loginWithCode(PHONE, server.lastCodeSentTo("+" + PHONE), "", "mobile").blockingFirst();
        // Stores the session so the screens opened next see a logged-in user.
        UserCenterFactory.getInstance(app).saveLoginProfile(session);
    }

    /** Every step of the application, as the opening screens send them (OpenAccountTest drives the screens). */
    private void apply() {
        api.sendEmailCodeForBind(EMAIL).blockingFirst();
        submit("email_bind", "email", EMAIL, "verify_code", server.lastCodeSentTo(EMAIL));
        submit("username_nationality", "first_name", "Leo", "last_name", "Tan", "gender", "M", "nationality", "SG");
        submit("address", "country_code", "SG", "address1", "10 Collyer Quay", "suburb", "Singapore", "state", "SG", "postcode", "049315");
        submit("dob", "birth", "12/05/1990");
        submit("agreement", "agreement_version", "3");
        submit("kyc", "idType", "PASSPORT", "firstName", "Leo", "lastName", "Tan");
        // Funding source and occupation go through their own endpoints as survey/answer pairs
        // rather than through submit().
        api.submitFundingSource("fs_1", answers("fs_1_q1", "salary", "fs_1_q2", "lt1k")).blockingFirst();
        api.submitOccupationProfessions("op_1", answers("op_1_q1", "employee", "op_1_q2", "it")).blockingFirst();
        submit("user_tax", "tax_country", "SG");
        ArrayList<byte[]> signature = new ArrayList<>(List.of(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        // Uploads the bytes and submits the returned file id as the signature step.
        submit("sign", "sign", api.uploadFiles(signature).blockingFirst().getData().getFile_id());
        submit("card_no", "card_no", "4000123456789010");
    }

    /**
     * Arguments alternate name and value, e.g. submit("dob", "birth", "12/05/1990") sends
     * {step=dob, birth=12/05/1990}; an odd count throws on the missing value. The server must
     * answer code 0, and the step name serves as the failure message.
     */
    private void submit(String step, String... namesAndValues) {
        HashMap<String, String> page = new HashMap<>();
        page.put("step", step);
        for (int i = 0; i < namesAndValues.length; i += 2) page.put(namesAndValues[i], namesAndValues[i + 1]);
        assertEquals(step, 0, api.submitOpenAccount(page).blockingFirst().getCode());
    }

    /**
     * Pairs survey ids with answers in the same alternating layout as submit().
     */
    private static ArrayList<AnswerBean> answers(String... surveysAndAnswers) {
        ArrayList<AnswerBean> list = new ArrayList<>();
        for (int i = 0; i < surveysAndAnswers.length; i += 2) list.add(new AnswerBean(surveysAndAnswers[i], surveysAndAnswers[i + 1]));
        return list;
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so calls to next() must follow the
     * order in which screens are started. The Intent's class is checked, then the activity is
     * built from it and taken through setup.
     */
    private <T extends Activity> T next(Class<T> type) {
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor(type.getSimpleName(), () -> {
            started.set(shadowOf(app).getNextStartedActivity());
            return started.get() != null;
        });
        assertEquals(type.getName(), started.get().getComponent().getClassName());
        return Robolectric.buildActivity(type, started.get()).setup().get();
    }

    /**
     * Polls, because the text may only appear after a server answer.
     */
    private static View text(Activity screen, String text) {
        AtomicReference<View> found = new AtomicReference<>();
        waitFor("\"" + text + "\" on screen", () -> {
            found.set(withText(screen.getWindow().getDecorView(), text));
            return found.get() != null;
        });
        return found.get();
    }

    /**
     * Depth-first, in child order; the first TextView whose text matches exactly wins.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view or the nearest parent that takes taps, spaced from the last tap (BankUtil.isDoubleClick). */
    private static void click(View view) throws InterruptedException {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // The loop reassigns view, so the lambda below needs this fixed copy.
        View target = view;
        waitFor("an enabled button", target::isEnabled);
        Screens.click(target);
    }

    /** Runs the main looper until the condition holds; the app's network work runs on real threads. */
    private static void waitFor(String what, BooleanSupplier condition) {
        // Fails after fifteen seconds of wall time.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            // Advances the main looper's clock by 100 ms, running the tasks that fall due,
            // including the callbacks the network threads posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep gives the network threads time to make progress between
                // pumps.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
