/*
 * Walks the account-opening screens under Robolectric against a bank server on a local port. Each
 * test logs in through the login presenters with proxy view doubles, then starts a flow through
 * RouterUtils. next takes the intent the app started, checks its class and builds that activity,
 * so screens are created one at a time in the order the app chains them. Text goes in through
 * setText and taps through Screens.click, while every wait runs the main looper in 100 ms steps
 * and the network work finishes on real threads. Chooser, scan and settings screens return their
 * results through receiveResult, since Robolectric does not run a called screen on its own.
 */
package com.lanlaren.app.ui.openaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.RegisterBean;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.permission.PermissionHandlerActivity;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.ui.ali.AliZimFaceActivity;
import com.lanlaren.app.ui.login.Login1Presenter;
import com.lanlaren.app.ui.login.Login1View;
import com.lanlaren.app.ui.login.Login3Presenter;
import com.lanlaren.app.ui.login.Login3View;
import com.lanlaren.app.ui.login.PhoneAreaCodeChooseActivity;
import com.renretia.jumiomobile.Ixrerex2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.BankServer;

/** Job 4: a new customer opens an account on the screens the app chains, against the stand-in bank server. */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountTest {
    /**
     * The server records the login SMS code under this number with a leading +.
     */
    private static final String PHONE = "61-412555001";
    private final BankServer server = new BankServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The router is restarted for each test's application instance, and the server's chosen
        // port goes into the base URL before the first request.
        app = RuntimeEnvironment.getApplication();
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNewCustomerFillsEveryStepAndTheApplicationIsApproved() throws Exception {
        // The loading screen is consumed first. The email screen it starts is the first step for a
        // new customer.
        logIn();
        RouterUtils.Companion.openOpenAccount();
        next(OpenAccountLoadingActivity.class);

        OpenAccountEmailActivity email = next(OpenAccountEmailActivity.class);
        type(email, R.id.civ_input, "new.customer@example.com");
        click(email, R.id.btn_submit);
        OpenAccountVerifyEmailCodeActivity code = next(OpenAccountVerifyEmailCodeActivity.class);
        // The code is the one the server recorded as sent to that address, so the screen moves on
        // without a submit tap.
        type(code, R.id.emailcode_edit, server.lastCodeSentTo("new.customer@example.com"));

        // The same screen class serves both the name step and the address step. Its fields are
        // ClearableInputViews found by tag.
        OpenAccountPersonalInfoConfirmActivity name = next(OpenAccountPersonalInfoConfirmActivity.class);
        fill(name, "first_name", "Mia");
        fill(name, "last_name", "Park");
        // The gender row opens a popup, and the option is picked from the popup's views.
        tap(field(name, "gender"));
        tap(popupText("Female"));
        chooseCountry(name, "nationality", "NZ", "New Zealand");
        click(name, R.id.btn_submit);

        OpenAccountPersonalInfoConfirmActivity address = next(OpenAccountPersonalInfoConfirmActivity.class);
        chooseCountry(address, "country_code", "NZ", "New Zealand");
        // Typing part of the street brings up a suggestion popup. Picking the full address fills
        // the other fields.
        fill(address, "address1", "Queen");
        tap(popupText("1 Queen St, Auckland AUK 1010"));
        // The postcode arriving shows that the picked address has been applied to the form.
        waitFor("the picked address", () -> "1010".equals(((ClearableInputView) field(address, "postcode")).getText().toString()));
        click(address, R.id.btn_submit);

        OpenAccountDobActivity dob = next(OpenAccountDobActivity.class);
        type(dob, R.id.dob_d, "07");
        type(dob, R.id.dob_m, "03");
        type(dob, R.id.dob_y, "1994");
        click(dob, R.id.btn_submit);

        OpenAccountAgreementsActivity terms = next(OpenAccountAgreementsActivity.class);
        // Waits until the web view has been given its HTML, so the scroll below acts on loaded
        // content.
        waitFor("the terms", () -> shadowOf((WebView) terms.findViewById(R.id.content)).getLastLoadDataWithBaseURL() != null);
        terms.findViewById(R.id.content).scrollTo(0, 2000); // read to the end
        click(terms, R.id.btn_submit);

        // The ID check: with the camera allowed, the vendor's camera screens (Ixrerex2Activity) hand back the ID's
        // fields as data_json.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The camera permission was granted just before this screen is built.
        OpenAccountStartIxrerexActivity idCheck = next(OpenAccountStartIxrerexActivity.class);
        // Robolectric keeps every start in one for-result list (this screen's own start too), so wait for Ixrerex2's
        waitFor("the ID check started", () -> shadowOf(idCheck).peekNextStartedActivityForResult() != null
                && new ComponentName(app, Ixrerex2Activity.class).equals(shadowOf(idCheck).peekNextStartedActivityForResult().intent.getComponent()));
        Intent scan = shadowOf(idCheck).getNextStartedActivityForResult().intent;
        // The same intent also sits in the application's started list. Taking it off there keeps
        // the next call to next from reading it as the following screen.
        assertSame(scan, shadowOf(app).getNextStartedActivity());
        // The scan screen's result code and data_json extra are handed straight to the start
        // screen.
        shadowOf(idCheck).receiveResult(scan, 2002, new Intent().putExtra("data_json",
                "{\"idType\":\"PASSPORT\",\"firstName\":\"Mia\",\"lastName\":\"Park\",\"documentNumber\":\"LA123456\"}"));

        OpenAccountFundInfoActivity funding = next(OpenAccountFundInfoActivity.class);
        tap(text(funding, "Salary"));
        tap(text(funding, "1,000 to 5,000"));
        click(funding, R.id.btn_submit);
        // A loading screen runs between the funding and occupation steps, and another runs after
        // occupation; each must be consumed before the next screen is built.
        next(OpenAccountLoadingActivity.class);
        OpenAccountFundInfoActivity occupation = next(OpenAccountFundInfoActivity.class);
        tap(text(occupation, "Employee"));
        tap(text(occupation, "Information technology"));
        click(occupation, R.id.btn_submit);
        next(OpenAccountLoadingActivity.class);

        OpenAccountUserTaxActivity tax = next(OpenAccountUserTaxActivity.class);
        // Residency rows are added into parent_layout after the screen loads, so the first row's
        // views are searched inside that row rather than by tag.
        ViewGroup residencies = (ViewGroup) find(tax, R.id.parent_layout);
        waitFor("a tax residency", () -> residencies.getChildCount() > 0);
        chooseCountry(tax, residencies.getChildAt(0).findViewById(R.id.civ_input), "NZ", "New Zealand");
        fill(residencies.getChildAt(0).findViewById(R.id.tax_input), "123-456-789");
        click(tax, R.id.btn_submit);

        OpenAccountSignatureActivity sign = next(OpenAccountSignatureActivity.class);
        View pad = sign.findViewById(R.id.signature_pad);
        long t = SystemClock.uptimeMillis();
        // A down, move and up sequence draws one stroke across the pad, so the screen has a
        // signature to send.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 20, 0));
        click(sign, R.id.btn_submit);

        OpenAccountBankCardActivity card = next(OpenAccountBankCardActivity.class);
        fill(card.findViewById(R.id.bank_card_input), "4000 1234 5678 9010");
        click(card, R.id.btn_submit);

        Activity submitted = next(OpenAccountSubmitSuccessActivity.class);
        click(submitted, R.id.btn_submit);

        // Opening again after the application is in: the state check shows the bank's decision.
        RouterUtils.Companion.openOpenAccount();
        next(OpenAccountLoadingActivity.class);
        Activity state = next(OpenAccountSubmitStateCheckActivity.class);
        waitFor("the decision", () -> "Your application is approved".contentEquals(((TextView) state.findViewById(R.id.status)).getText()));

        // The face check (its SDK passes the face) and the additional information the bank may ask for.
        RouterUtils.Companion.routeUrl("bano://gate/app/ali_zim_face", app);
        Activity face = next(AliZimFaceActivity.class);
        waitFor("the face check passed", face::isFinishing);
        // The face screen finishes on its own and leaves the ali_1000 string as its toast.
        assertEquals(face.getString(R.string.ali_1000), ShadowToast.getTextOfLatestToast());
        RouterUtils.Companion.routeUrl("bano://gate/app/additional_info", app);
        Activity more = next(AdditionalInformationActivity.class);
        // empty_layout hides once the bank's request has loaded.
        waitFor("the bank's request", () -> more.findViewById(R.id.empty_layout).getVisibility() == View.GONE);
        // A lone space is refused with the message awaited below before a real reason is typed.
        type(more, R.id.additional_edit1, " ");
        click(more, R.id.btn_commit);
        Screens.waitForText(more, "Please give at least one reason", true);
        type(more, R.id.additional_edit1, "Salary and savings");
        click(more, R.id.btn_commit);
        waitFor("the information sent", more::isFinishing);
    }

    @Test
    public void backingOutOfTheIdScanClosesItsScreen() {
        // The static token cache is reset before the scan screen is built with a TOKEN extra of
        // its own.
        Ixrerex2Activity.Companion.setTOKEN_CACHE("");
        Ixrerex2Activity scan = Robolectric.buildActivity(Ixrerex2Activity.class,
                new Intent(app, Ixrerex2Activity.class).putExtra("TOKEN", "kyc-token-1")).setup().get();
        // setup has already started the camera screen for a result, so its intent is on the
        // for-result list.
        Intent camera = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(camera, Activity.RESULT_CANCELED, null); // the back key on the camera screen
        assertTrue("the blank scan screen stays open", scan.isFinishing());
        // No result intent means the caller receives no scan data.
        assertEquals(null, shadowOf(scan).getResultIntent());
    }

    /** The camera refused for good: the ID check's dialog sends her to Settings, and is gone when she comes back. */
    @Test
    public void theCameraDialogGoesOnceSheTapsItsButton() throws Exception {
        logIn();
        RouterUtils.Companion.openOpenAccountIxrerex("kyc");
        next(OpenAccountStartIxrerexActivity.class);
        PermissionHandlerActivity ask = next(PermissionHandlerActivity.class);
        // "Don't allow" on the system's camera question, which is not asked again
        ask.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // The dialog raised by the refusal is the latest one Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.ok_button));
        Intent settings = shadowOf(ask).getNextStartedActivityForResult().intent;
        // Besides closing the screen, the dialog must be dismissed, which the second assertion
        // checks.
        shadowOf(ask).receiveResult(settings, Activity.RESULT_CANCELED, null); // back from Settings, the camera still off
        assertTrue(ask.isFinishing());
        assertFalse("the dialog is still up", dialog.isShowing());
    }

    @Test
    public void theDateOfBirthScreenTakesOnlyDaysTheMonthHas() throws Exception {
        logIn();
        RouterUtils.Companion.openOpenAccountDob("dob");
        OpenAccountDobActivity dob = next(OpenAccountDobActivity.class);
        // Day 30 with month 02 fails the calendar check: the error shows and submit is disabled.
        // Day 28 re-enables submit, and month 13 disables it again.
        type(dob, R.id.dob_d, "30");
        type(dob, R.id.dob_m, "02");
        type(dob, R.id.dob_y, "1994");
        assertEquals(View.VISIBLE, dob.findViewById(R.id.error_text).getVisibility());
        assertFalse(dob.findViewById(R.id.btn_submit).isEnabled());
        type(dob, R.id.dob_d, "28");
        assertTrue(dob.findViewById(R.id.btn_submit).isEnabled());
        type(dob, R.id.dob_m, "13");
        assertFalse(dob.findViewById(R.id.btn_submit).isEnabled());
    }

    /** A year typed wrong is refused by the bank; the person corrects it and taps submit again. */
    @Test
    public void aRefusedDateOfBirthCanBeCorrectedAndSent() throws Exception {
        logIn();
        RetrofitHelper bank = ((MyApplication) app).getRetrofitHelper();
        // The first steps go straight to the API, so the date screen opens with the email, name
        // and address already stored.
        bank.sendEmailCodeForBind("mia.park@example.com").blockingFirst();
        bank.submitOpenAccount(new HashMap<>(Map.of("step", "email_bind", "email", "mia.park@example.com",
                "verify_code", server.lastCodeSentTo("mia.park@example.com")))).blockingFirst();
        bank.submitOpenAccount(new HashMap<>(Map.of("step", "username_nationality", "first_name", "Mia", "last_name", "Park"))).blockingFirst();
        bank.submitOpenAccount(new HashMap<>(Map.of("step", "address", "full_address", "1 Queen St, Auckland AUK 1010"))).blockingFirst();
        RouterUtils.Companion.openOpenAccountDob("dob");
        OpenAccountDobActivity dob = next(OpenAccountDobActivity.class);
        type(dob, R.id.dob_d, "07");
        type(dob, R.id.dob_m, "03");
        // A 2019 birth year is under 18, which the bank refuses with the message awaited next.
        type(dob, R.id.dob_y, "2019");
        click(dob, R.id.btn_submit);
        Screens.waitForText(dob, "You must be 18 or older to open an account", true);
        type(dob, R.id.dob_y, "1994");
        View submit = find(dob, R.id.btn_submit);
        waitFor("the form back", submit::isEnabled);
        // Spaces this tap from the earlier click before a raw touch is sent through the decor
        // view, as a finger would send it.
        Thread.sleep(350);
        int[] at = new int[2];
        submit.getLocationInWindow(at);
        // The tap lands at the button's centre in window coordinates. For example, a button at
        // (20, 600) sized 300 by 48 is tapped at (170, 624).
        float x = at[0] + submit.getWidth() / 2f, y = at[1] + submit.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        dob.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        dob.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        next(OpenAccountAgreementsActivity.class);
    }

    /** The login screens' steps: the country list kept in Room, the SMS code, the session kept. */
    private void logIn() {
        // Written by the view doubles and read by the wait loop.
        Map<String, Object> shown = new ConcurrentHashMap<>();
        Login1Presenter countries = new Login1Presenter(((MyApplication) app).getRetrofitHelper());
        countries.attach(view(Login1View.class, shown));
        // Loads the country list first, as the login screens do.
        countries.loadCountries();
        Login3Presenter login = new Login3Presenter(((MyApplication) app).getRetrofitHelper());
        login.attach(view(Login3View.class, shown));
        login.sendVerifyCode(PHONE, "mobile");
        // Each presenter callback lands in the map under its method name, and its presence ends
        // the wait.
        waitFor("the SMS code", () -> shown.containsKey("onSendMsgResult"));
        login.registerUser(PHONE, server.lastCodeSentTo("+" + PHONE), "", "mobile");
        waitFor("logged in", () -> shown.containsKey("onRegisterResult"));
        // The saved profile is the session the account screens go on to use.
        UserCenterFactory.getInstance(app).saveLoginProfile((RegisterBean) shown.get("onRegisterResult"));
    }

    /** A view double that keeps the first argument of each call the presenter makes on it. */
    @SuppressWarnings("unchecked")
    private static <V> V view(Class<V> type, Map<String, Object> shown) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object methods are answered on the proxy itself: identity for equals, the identity
            // hash for hashCode, and the interface's simple name for toString.
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0]
                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            // A call with no arguments, or with a null first one, stores the string null, since
            // ConcurrentHashMap refuses null values.
            shown.put(method.getName(), args == null || args[0] == null ? "null" : args[0]);
            return null;
        });
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) find(screen, id)).setText(text);
    }

    private static View find(Activity screen, int id) {
        // Waits for the view, since a screen may add views after setup. The resource entry name
        // makes a timeout message readable.
        waitFor("view " + screen.getResources().getResourceEntryName(id), () -> screen.findViewById(id) != null);
        return screen.findViewById(id);
    }

    private static View field(Activity screen, String tag) {
        // Tags are searched from the decor view, so a field anywhere in the window is found.
        waitFor("field " + tag, () -> screen.getWindow().getDecorView().findViewWithTag(tag) != null);
        return screen.getWindow().getDecorView().findViewWithTag(tag);
    }

    private static void fill(Activity screen, String tag, String text) {
        fill(field(screen, tag), text);
    }

    private static void fill(View input, String text) {
        ((ClearableInputView) input).getEditText().setText(text);
    }

    /**
     * Matches shown text in the screen's own window only, not in popups.
     */
    private static View text(Activity screen, String text) {
        AtomicReference<View> found = new AtomicReference<>();
        waitFor("\"" + text + "\" on screen", () -> {
            found.set(withText(screen.getWindow().getDecorView(), text));
            return found.get() != null;
        });
        return found.get();
    }

    /** The view showing text in the popup the screen opened last. */
    private View popupText(String text) {
        AtomicReference<View> found = new AtomicReference<>();
        waitFor("\"" + text + "\" in a popup", () -> {
            // Only the most recent popup is searched, and a null popup keeps the wait going.
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            found.set(popup == null ? null : withText(popup.getContentView().getRootView(), text));
            return found.get() != null;
        });
        return found.get();
    }

    private static View withText(View view, String text) {
        // EditTexts are skipped, so a search or input field holding the same text is never
        // returned in place of a row.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view, or the nearest parent that takes taps. */
    private static void tap(View view) throws InterruptedException {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        Screens.click(view);
    }

    /** Opens the country chooser from the row, searches the country's code there and picks it. */
    private void chooseCountry(Activity screen, String tag, String code, String country) throws InterruptedException {
        chooseCountry(screen, field(screen, tag), code, country);
    }

    private void chooseCountry(Activity screen, View opener, String code, String country) throws InterruptedException {
        // The row starts the chooser for a result. The same start also sits in the application's
        // list and is removed there, so next does not see it.
        tap(opener);
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(app).getNextStartedActivity();
        Activity chooser = Robolectric.buildActivity(PhoneAreaCodeChooseActivity.class, asked.intent).setup().get();
        type(chooser, R.id.search_edit, code);
        // the search runs 500 ms after the last key and replaces the list (common countries first) with
        // its results, a flat list without the index bar: the row is picked there once it is laid out
        View list = chooser.findViewById(R.id.rv);
        AtomicReference<View> row = new AtomicReference<>();
        waitFor(country + " in the chooser's results", () -> {
            // Results count only once the index bar is gone and the list has been laid out, so a
            // row from the earlier full list is never picked.
            boolean results = chooser.findViewById(R.id.indexBar).getVisibility() == View.GONE && !list.isLayoutRequested();
            row.set(results ? withText(list, country) : null);
            return row.get() != null;
        });
        tap(row.get());
        // The chooser's code and data are passed back through the intent that asked, which matches
        // the screen's request.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Clicks once the button is enabled, spaced from the last click as a person would (BankUtil.isDoubleClick). */
    private static void click(Activity screen, int id) throws InterruptedException {
        // Waits for the button to be enabled, since a disabled button ignores the click and the
        // flow would stall silently.
        waitFor("button " + screen.getResources().getResourceEntryName(id), () -> screen.findViewById(id).isEnabled());
        Screens.click(screen.findViewById(id));
    }

    /** The next screen the app opens, set up from the intent the router started. */
    private <T extends Activity> T next(Class<T> type) {
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor(type.getSimpleName(), () -> {
            // Each read removes the intent from the list, so successive calls take screens in the
            // order they were started; a screen of another class fails the assertion.
            started.set(shadowOf(app).getNextStartedActivity());
            return started.get() != null;
        });
        assertEquals(type.getName(), started.get().getComponent().getClassName());
        return Robolectric.buildActivity(type, started.get()).setup().get();
    }

    /** Runs the main looper until the condition holds; the app's network work runs on real threads. */
    private static void waitFor(String what, BooleanSupplier condition) {
        // Times out after 15 seconds, which is shorter than the card tests' wait.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            idle();
        }
    }

    private static void idle() {
        // Advances the main looper clock by 100 ms, running the tasks and delays posted in that
        // span. It then sleeps 20 ms of real time so the network threads can deliver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // The wait loops cannot throw checked exceptions, so an interrupt fails the test.
            throw new AssertionError(e);
        }
    }
}
