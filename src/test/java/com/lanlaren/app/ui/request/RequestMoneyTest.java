/*
 * Drives the request-money screens end to end under Robolectric against a local BankServer, acting
 * as several customers in turn by logging each one in through the application's RetrofitHelper and
 * UserCenter. Each test starts the server on a free port, points Constants.baseUrl at it and
 * restarts ARouter before anything is routed. Activities are not launched by the framework: the
 * helpers wait for the next started Intent of the expected class and build that activity from it,
 * then find views by visible text and tap the nearest clickable ancestor. All waiting goes through
 * waitFor, which idles the main looper until a condition holds or 15 seconds of real time pass.
 */
package com.lanlaren.app.ui.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.account.AccountBean;
import com.lanlaren.app.model.inbox.InboxBean;
import com.lanlaren.app.model.inbox.InboxGroup;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.ui.home.TransactionsDetailsActivity;
import com.lanlaren.app.ui.home.TransferListActivity;
import com.lanlaren.app.ui.imgePreview.ImagePreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BankServer;

/**
 * Job 10: Ava splits A$60 between her friends Ben and Chloe, reminds Chloe from the payers list; Ben pays his
 * share from the request's page and Chloe declines hers; Ava's page shows the outcome and her balance the money.
 * A second request, to Ben alone, she ceases.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestMoneyTest {
    /**
     * The requesting customer; noticeUrl logs back in as this number after reading another
     * customer's inbox.
     */
    private static final String AVA = "61-412000001";
    private static final String EVE = "Eve Stone"; // a friend outside the app
    private final BankServer server = new BankServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The application's own helper, used directly for setup and for checks that the screens don't
     * show, such as balances and inbox notices.
     */
    private final RetrofitHelper helper = ((MyApplication) app).getRetrofitHelper();

    @Before
    public void checkScreensAreDeclared() {
        shadowOf(app).checkActivities(true); // a screen a case opens must be declared in the manifest
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void splitRemindPayDeclineAndCease() throws Exception {
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        logIn(AVA);
        // Taken before anything moves, so the final check sees only what this request brings in.
        double before = audBalance();
        // A$60 over two payers gives A$30 a row, the amounts the outcome page later shows.
        Activity mine = request("60", "Ben", "Chloe");
        waitFor(() -> find(mine, "Collecting") != null);
        // The top layout opens the payers list as a popup window, read as the latest popup.
        tap(mine.findViewById(R.id.top_layout));
        View payers = shadowOf(app).getLatestPopupWindow().getContentView();
        waitFor(() -> find(payers, "Chloe Wong") != null);
        View chloeRow = find(payers, "Chloe Wong");
        while (chloeRow.findViewById(R.id.reminder) == null) chloeRow = (View) chloeRow.getParent();
        tap(chloeRow); // opens the row's actions
        tap(chloeRow.findViewById(R.id.reminder));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_positive));
        // The reminder reaches the server asynchronously; each poll logs in as the other customer
        // and back again as AVA.
        waitFor(() -> noticeUrl("852-51230003", "Reminder") != null);
        assertNull("Ben, not reminded, has no reminder", noticeUrl("61-412000002", "Reminder"));

        logIn("61-412000002");
        // With no phone, the inbox read is that of whoever is logged in now.
        Activity bens = open(noticeUrl(null, "Money request"));
        waitFor(() -> find(bens, "Unpaid") != null);
        tap(bens.findViewById(R.id.btn_pay));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_positive));
        // The match is case-sensitive, so "Unpaid" does not contain "Paid" and the wait ends only
        // when the status changes.
        waitFor(() -> find(bens, "Paid") != null);

        logIn("852-51230003");
        Activity chloes = open(noticeUrl(null, "Money request"));
        waitFor(() -> find(chloes, "Unpaid") != null);
        // close_order opens a popup whose cease button, for a payer, declines the share.
        tap(chloes.findViewById(R.id.close_order));
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.cease_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_positive));
        waitFor(() -> find(chloes, "Declined") != null);

        logIn(AVA);
        Activity outcome = open(noticeUrl(null, "Request complete"));
        waitFor(() -> find(outcome, "Completed") != null);
        assertNotNull(find(outcome, "A$30.00 · Paid"));
        assertNotNull(find(outcome, "A$30.00 · Declined"));
        // One A$30 share paid and the other declined: before + 30.
        assertEquals(before + 30, audBalance(), 0.001);

        Activity second = request("20", "Ben");
        waitFor(() -> find(second, "Collecting") != null);
        tap(second.findViewById(R.id.close_order));
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.cease_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_positive));
        awaitStarted(RequestCeaseDoneActivity.class);
        // A fresh details page built from the second request's own intent, to read its state after
        // ceasing.
        Activity ceased = Robolectric.buildActivity(RequestOrderDetailsNewActivity.class, second.getIntent()).setup().get();
        waitFor(() -> find(ceased, "Ceased") != null);

        // Eve (outside the app) pays in cash: every payment marked received completes the request
        helper.addRequestNoBanoFriends(EVE, "eve@mail.test").blockingFirst();
        Activity third = request("20", EVE);
        waitFor(() -> find(third, "Collecting") != null);
        tap(third.findViewById(R.id.close_order));
        // Marks every outstanding payment as received in one step.
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.all_receive_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_positive));
        waitFor(() -> find(third, "Completed") != null);
    }

    /** Ava pays a BPAY bill; from the bill's details, opened from its row in her transactions, she splits it with Ben. */
    @Test
    public void aPaidBillIsSplitFromItsDetails() throws Exception {
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        logIn(AVA);
        HashMap<String, String> biller = new HashMap<>();
        biller.put("name", "City Power");
        biller.put("biller_code", "23796");
        biller.put("reference", "1234567890");
        helper.addBpayContact(biller).blockingFirst();
        // Only one BPAY contact is added in this case, so index 0 is that biller.
        String billerId = helper.getBpayContacts().blockingFirst().getData().getContacts().get(0).getId();
        // Pays from the first kept account, whatever its currency; the trailing arguments are
        // passed as null.
        helper.submitTransaction("", billerId, UserCenterFactory.getInstance(app).getAccounts().get(0).getAccount_id(), "84.00",
                "", "", "", "", "", "", "", "", "", null, null, null, null).blockingFirst();

        RouterUtils.Companion.openTransactionRecords();
        Activity list = Robolectric.buildActivity(TransferListActivity.class, awaitStarted(TransferListActivity.class)).setup().get();
        waitFor(() -> find(list, "Transfer to City Power") != null);
        View row = find(list, "Transfer to City Power");
        while (row.findViewById(R.id.transactions_layout4) == null) row = (View) row.getParent();
        tap(row.findViewById(R.id.transactions_layout4));
        Activity paid = Robolectric.buildActivity(TransactionsDetailsActivity.class,
                awaitStarted(TransactionsDetailsActivity.class)).setup().get();
        waitFor(() -> find(paid, "Split this bill") != null);
        tap(find(paid, "Split this bill"));
        // The form opened from a bill already has a row, so the friend goes into row index 1.
        Activity split = send(1, "Ben");
        waitFor(() -> find(split, "Collecting") != null);
        // A$84.00 split over two rows gives A$42.00 each.
        assertNotNull(find(split, "A$42.00"));
    }

    /** Ava asks Eve for A$20 with two photos, the later upload first; a tap on the first thumbnail previews that photo. */
    @Test
    public void theTappedPhotoOfARequestsNoteIsPreviewed() throws Exception {
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        logIn(AVA);
        String receipt = helper.uploadFile("receipt".getBytes(), "receipt.jpg").blockingFirst().getData().getFile_id();
        String menu = helper.uploadFile("menu".getBytes(), "menu.jpg").blockingFirst().getData().getFile_id();
        // The later upload is listed first, so the first thumbnail should show the menu, not the
        // receipt.
        String id = helper.createRequest("", 0, "20", new ArrayList<>(List.of(new AAPerson(EVE, 2, "20"))), "Dinner", "AUD",
                new ArrayList<>(List.of(menu, receipt)), "photos", "", "").blockingFirst().getData().getOrder_id();

        // Routes the same kind of link an inbox notice carries, with the new order's id.
        RouterUtils.Companion.routeUrl("bano://gate/app/transactions_details_new?oid=" + id + "&type=5", app);
        Activity details = Robolectric.buildActivity(TransOrderNewActivity.class,
                awaitStarted(TransOrderNewActivity.class)).setup().get();
        waitFor(() -> details.findViewById(R.id.tv1) != null && details.findViewById(R.id.tv1).isShown());
        tap(details.findViewById(R.id.tv1));
        Intent preview = awaitStarted(ImagePreviewActivity.class);
        // The preview gets the whole URI list plus the index to show; -1 makes a missing index
        // fail at get.
        String shown = preview.getStringArrayListExtra("uri").get(preview.getIntExtra("position", -1));
        // The id is followed by "?" in the matched path, which separates it from the query string.
        assertTrue(shown, shown.contains("/api/download/request/" + menu + "?"));
    }

    /** The request screens: the amount, a row per friend picked from the friends list, send, then the request's page. */
    private Activity request(String amount, String... friends) throws Exception {
        // A fresh request form starts with no extra rows, hence row index 0.
        RouterUtils.Companion.openRequestCollection(amount);
        return send(0, friends);
    }

    /** On the request screen opened (its rows from the first given on), a friend picked for each row, sent, the request's page. */
    private Activity send(int first, String... friends) throws Exception {
        Activity create = Robolectric.buildActivity(RequestAACreateStep2NewActivity.class,
                awaitStarted(RequestAACreateStep2NewActivity.class)).setup().get();
        ViewGroup rows = create.findViewById(R.id.request_parent);
        // The form is ready when it holds one row past the first index, e.g. 2 rows for send(1,
        // ...).
        waitFor(() -> rows.getChildCount() == first + 1);
        for (int i = 0; i < friends.length; i++) {
            // Each friend after the first needs a new row added before it can be picked.
            if (i > 0) tap(create.findViewById(R.id.add_user));
            tap(rows.getChildAt(first + i).findViewById(R.id.select_p));
            Activity picker = Robolectric.buildActivity(FriendsPageActivity.class,
                    awaitStarted(FriendsPageActivity.class)).setup().get();
            String friend = friends[i];
            // Eve is not an app friend, so the picker first switches to its second page and waits
            // for the pager to settle there.
            if (friend.equals(EVE)) {
                tap(find(picker, "Other contacts"));
                ViewPager pages = picker.findViewById(R.id.viewPager);
                waitFor(() -> Screens.settled(pages, 1));
            }
            waitFor(() -> find(picker, friend) != null);
            tap(find(picker, friend));
            // The picker finishes after a pick; waiting keeps the next tap from hitting the form
            // before the row is filled.
            waitFor(picker::isFinishing);
        }
        tap(create.findViewById(R.id.create_requesst_btn));
        Activity result = Robolectric.buildActivity(RequestOrderResultActivity.class,
                awaitStarted(RequestOrderResultActivity.class)).setup().get();
        // Dismissing the result screen opens the request's details page, which send returns.
        tap(result.findViewById(R.id.got_btn));
        return Robolectric.buildActivity(RequestOrderDetailsNewActivity.class,
                awaitStarted(RequestOrderDetailsNewActivity.class)).setup().get();
    }

    /** Logs in with the code the bank sent and keeps what the home screen keeps: profile, accounts, account state. */
    private void logIn(String phone) {
        UserCenter user = UserCenterFactory.getInstance(app);
        // Asks the server to send a login code; lastCodeSentTo then reads it back under the number
        // with a leading "+".
        helper.sendMsg("login", phone, "mobile").blockingFirst();
        // The third argument is the part before the hyphen, e.g. "61" from "61-412000001".
        user.saveLoginProfile(helper.loginWithCode(phone, server.lastCodeSentTo("+" + phone), phone.split("-")[0], "mobile")
                .blockingFirst());
        user.saveUserInfo(helper.getUserInfo().blockingFirst().getData());
        user.saveAccounts(helper.getAccountList(null).blockingFirst().getData().getAccounts());
        user.saveOpenAccountStatus(helper.getOpenAccountState().blockingFirst().getData());
    }

    private double audBalance() {
        // Read from the server, not from UserCenter, so it reflects payments made since login.
        for (AccountBean account : helper.getAccountList(null).blockingFirst().getData().getAccounts()) {
            if (account.getCurrency().equals("AUD")) return account.getBalance();
        }
        throw new AssertionError("no AUD account");
    }

    /** The link of the newest inbox notice with this title (of another customer's inbox when a phone is given). */
    private String noticeUrl(String phone, String title) {
        if (phone != null) logIn(phone);
        String url = null;
        // url == null keeps the first match in the order the server returns notices.
        for (InboxGroup group : helper.getInboxes(null, null, "50", "UTC").blockingFirst().getData().getNotices()) {
            for (InboxBean notice : group.getNotices()) {
                if (url == null && notice.getTitle().equals(title)) url = notice.getUrl();
            }
        }
        // Always leaves AVA logged in, whoever was logged in before the call.
        if (phone != null) logIn(AVA);
        return url;
    }

    /** Opens a notice's link as the inbox does. */
    private Activity open(String url) throws InterruptedException {
        // A missing notice fails here with a null check rather than inside the router.
        assertNotNull(url);
        RouterUtils.Companion.routeUrl(url, app);
        return Robolectric.buildActivity(RequestOrderDetailsNewActivity.class,
                awaitStarted(RequestOrderDetailsNewActivity.class)).setup().get();
    }

    private Intent awaitStarted(Class<?> screen) throws InterruptedException {
        // A one-slot array lets the lambda hand back the Intent it took.
        Intent[] next = new Intent[1];
        // Each poll pops one started Intent; one of another class is dropped, not kept for a later
        // wait.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }

    /** Taps, as a person does, the view or its nearest ancestor that listens. */
    private static void tap(View view) throws InterruptedException {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // Robolectric's click fires the listener on the looper, so results still need waitFor.
        Screens.click(view);
    }

    private static View find(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // A hidden view hides its whole subtree, so text on screens not shown is never matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Returns the first TextView in depth-first order whose text contains the given text.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle(long ms) throws InterruptedException {
        // Real time, not looper time: idle(100) makes about five passes of 50 ms looper time, with
        // 20 ms sleeps that let network threads progress.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 15-second budget is real time, shared by every poll of this wait.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            // Checked only after the condition fails, so a condition met just past the deadline
            // still passes.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idle(100);
        }
    }
}
