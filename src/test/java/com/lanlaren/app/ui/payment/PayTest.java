package com.lanlaren.app.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.lanlaren.app.MainActivity;
import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.account.AccountBean;
import com.lanlaren.app.model.pay.BanoFriendBean;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.ui.biometric.BiometricActivity;
import com.lanlaren.app.ui.payRemoteVerify.OOBRemoteVerifyActivity;
import com.lanlaren.app.ui.payment.eventbus.BankSelectBean;
import com.lanlaren.app.ui.payment.eventbus.BanoSelectBean;
import com.lanlaren.app.ui.web.BargainWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.BankServer;

/** Job 9: Ava pays from the pay screens against the stand-in bank server. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private static final String AVA = "61-412000001";
    private static final String BEN = "61-412000002";
    private final BankServer server = new BankServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> home;
    private RetrofitHelper helper;

    @Before
    public void startServer() throws Exception {
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        if (home != null) home.pause().stop().destroy();
        server.stop();
    }

    /** Ava logged in on the home screen, which keeps her accounts and the transfer currencies the pay screens read. */
    private void avaOnHome() throws InterruptedException {
        helper = Screens.logIn(server, AVA);
        home = Robolectric.buildActivity(MainActivity.class).setup();
        UserCenter kept = UserCenterFactory.getInstance(app);
        Screens.waitFor("the home screen's accounts", () -> kept.getTransferCurrencies() != null && kept.getAccounts() != null);
    }

    /** A bank account (BSB) added as a recipient, paid A$1,500 with a reason; above A$1,000 the bank asks for her PIN. */
    @Test
    public void avaAddsABankAccountAndPaysItWithAReasonAndHerPin() throws Exception {
        avaOnHome();
        Activity who = addABankAccountFromThePayList();
        Activity add = Screens.opened(AddBankAccountActivity.class);
        type(add, "Account name", "Dan Park");
        type(add, "BSB", "062-000");
        type(add, "Account number", "12345678");
        Screens.click(add.findViewById(R.id.save_button));
        Screens.waitFor("the recipient saved", add::isFinishing);

        // choosing "Add a bank account" turned the list to its Bank accounts page, which reloads with the saved
        // recipient (looked for on the list's window: the closing add screen still has the name in its field)
        ViewPager pages = who.findViewById(R.id.viewPager);
        Screens.waitFor("the Bank accounts page", () -> Screens.settled(pages, 1));
        Screens.waitForText(who, "Dan Park");
        Screens.tap(who, "Dan Park");
        Activity pay = Screens.opened(PaytoCustomNewActivity.class);
        // the recipient as Ava gave it: the name as the title, then the BSB and account number
        assertEquals("Dan Park", ((TextView) pay.findViewById(R.id.top_text)).getText().toString());
        assertEquals(List.of("BSB 062-000", "Account number 12345678"), rows(pay));
        // more than her A$5,000 keeps Pay off; the fee quote's amounts are numbers the screen adds up
        EditText amount = pay.findViewById(R.id.num_edit);
        amount.setText("6000");
        Screens.waitForText(pay, "Not enough balance");
        assertFalse(pay.findViewById(R.id.pay_to_btn).isEnabled());
        amount.setText("1500");
        Screens.waitForText(pay, "Balance: A$5,000.00");
        Screens.click(pay.findViewById(R.id.pay_to_btn));
        Activity reason = Screens.opened(PayReasonActivity.class);
        Screens.tap(reason, "Family support");
        Screens.click(reason.findViewById(R.id.pay_to_btn));
        shadowOf(pay).receiveResult(reason.getIntent(), shadowOf(reason).getResultCode(), shadowOf(reason).getResultIntent());

        // the PIN check screen shows its PIN boxes, not the biometric prompt, and takes her PIN
        Activity pinCheck = Screens.opened(BiometricActivity.class);
        assertEquals(5000, balance(), 0.001);
        assertTrue(pinCheck.findViewById(R.id.bano_pwd_layout1).isShown());
        assertFalse(pinCheck.findViewById(R.id.biometric_p_layout).isShown());
        ((EditText) pinCheck.findViewById(R.id.splitEdit2)).setText("123456");

        Activity done = Screens.opened(PaySuccessActivity.class);
        Screens.waitForText(done, "You sent A$1,500.00 to Dan Park");
        Screens.waitForText(done, "Status: Completed");
        Screens.waitForText(done, "Paid to: Dan Park");
        Screens.waitForText(done, "BSB: 062-000");
        assertEquals(3500, balance(), 0.001);
    }

    /** Above A$5,000 to an app friend the bank holds the payment and asks Ava, out of band, whether she made it. */
    @Test
    public void aHeldPaymentReachesBenOnceAvaConfirmsItOnTheCheckScreen() throws Exception {
        // Ben first sends Ava A$1,000, so that she has more than A$5,000
        helper = Screens.logIn(server, BEN);
        pay(friend("Ava"), "1000");
        helper = Screens.logIn(server, AVA);
        pay(friend("Ben"), "5500");
        assertEquals(500, balance(), 0.001);

        // the bank's push for the check carries the screen's link
        RouterUtils.Companion.routeUrl(JsonParser.parseString(server.lastPushTo("+" + AVA)).getAsJsonObject().get("h").getAsString(), app);
        Activity check = Screens.opened(OOBRemoteVerifyActivity.class);
        Screens.tap(check, "Yes, it was me");
        Screens.waitForText(check, "Approved");

        helper = Screens.logIn(server, BEN);
        assertEquals(1200 - 1000 + 5500, balance(), 0.001);
    }

    /** The pay screen's help link and its line on when the money arrives fit whom Ava pays: a friend, a bank account, a biller. */
    @Test
    public void thePayScreensHelpFitsWhomAvaPays() throws Exception {
        avaOnHome();
        helper.addBankContact(new HashMap<>(Map.of("name", "Dan Park", "bsb", "062-000", "account_number", "12345678"))).blockingFirst();
        helper.addBpayContact(new HashMap<>(Map.of("name", "Power Co", "biller_code", "23796", "reference", "1234567"))).blockingFirst();
        shadowOf(app).clearNextStartedActivities();

        // what the recipient lists open on a tap
        for (BanoFriendBean friend : helper.getBanoFriends("").blockingFirst().getData().getFriends()) {
            if (friend.getFirst_name().equals("Ben")) RouterUtils.Companion.openPayToCustomBano(new BanoSelectBean(friend));
        }
        payScreenHelp("Paying friends", "Payments to friends in the app arrive straight away. Above A$5,000.00 you confirm them first.", "friends");
        RouterUtils.Companion.openPayToCustomBank(new BankSelectBean(helper.getBankContacts().blockingFirst().getData().getContacts().get(0)));
        payScreenHelp("Bank transfers", "Transfers to bank accounts in AUD are free and reach the other bank by the next business day.", "bank");
        RouterUtils.Companion.openPayToCustomBankSelection(new BankSelectBean(helper.getBpayContacts().blockingFirst().getData().getContacts().get(0)));
        payScreenHelp("About BPAY", "BPAY payments are free and reach the biller by the next business day.", "bpay");
    }

    /** Once the bank's fields for a bank account are on the add screen, the loading spinner no longer covers them. */
    @Test
    public void theAddBankAccountFormIsUncoveredOnceItsFieldsLoad() throws Exception {
        avaOnHome();
        addABankAccountFromThePayList();
        Activity add = Screens.opened(AddBankAccountActivity.class);
        Screens.waitForText(add, "Account name");
        Screens.idle(200);
        assertFalse("the form is under the loading spinner", spinnerShown(add.getWindow().getDecorView()));
    }

    /** Ava turns her phone while the reference sheet is open: the system builds the pay screen and its sheet again. */
    @Test
    public void thePayScreenComesBackWhenTurnedWithItsReferenceSheetOpen() throws Exception {
        avaOnHome();
        helper.addBankContact(new HashMap<>(Map.of("name", "Dan Park", "bsb", "062-000", "account_number", "12345678"))).blockingFirst();
        shadowOf(app).clearNextStartedActivities();
        RouterUtils.Companion.openPayToCustomBank(new BankSelectBean(helper.getBankContacts().blockingFirst().getData().getContacts().get(0)));
        ActivityController<PaytoCustomNewActivity> pay = Robolectric.buildActivity(PaytoCustomNewActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Screens.waitForText(pay.get(), "Reference");
        Screens.click(pay.get().findViewById(R.id.reference_layout));
        assertTrue(pay.get().getReferenceDialog().isVisible());
        pay.recreate();
        Screens.waitForText(pay.get(), "Reference");
        pay.pause().stop().destroy();
    }

    /** The pay list ("who to pay"), its add button and "Add a bank account" chosen: the list, with the add screen opening. */
    private Activity addABankAccountFromThePayList() throws InterruptedException {
        shadowOf(app).clearNextStartedActivities();
        RouterUtils.Companion.routeUrl("bano://gate/app/whotopay", app);
        Activity who = Screens.opened(PayUserListActivity.class);
        Screens.click(who.findViewById(R.id.add_pay));
        Screens.tap(who, "Add a bank account");
        return who;
    }

    /** The pay screen opened last shows this help link and line; the link opens the bank's help page on the topic. */
    private void payScreenHelp(String link, String line, String topic) throws InterruptedException {
        Activity pay = Screens.opened(PaytoCustomNewActivity.class);
        Screens.waitForText(pay, line);
        TextView help = pay.findViewById(R.id.help_title);
        assertEquals(link, help.getText().toString());
        Screens.click(help);
        assertEquals(Constants.baseUrl + "/help/" + topic, Screens.opened(BargainWebActivity.class).getIntent().getStringExtra("url"));
    }

    private String friend(String firstName) {
        for (BanoFriendBean friend : helper.getBanoFriends("").blockingFirst().getData().getFriends()) {
            if (friend.getFirst_name().equals(firstName)) return friend.getFuid();
        }
        throw new AssertionError("no friend " + firstName);
    }

    /** As PaytoCustomNewActivity.submitWithSecurity sends a payment to an app friend from the A$ account, with the PIN. */
    private void pay(String fuid, String amount) {
        assertEquals(0, helper.submitTransaction(fuid, "", audAccount().getAccount_id(), amount, "", "", "", "", "", "", "", "", "", 2, "123456", "", "")
                .blockingFirst().getCode());
    }

    private static void type(Activity screen, String label, String text) throws InterruptedException {
        Screens.waitForText(screen, label);
        View row = (View) Screens.find(screen.findViewById(R.id.scrollView_bank), label).getParent();
        ((EditText) row.findViewById(R.id.item_edit)).setText(text);
    }

    private static boolean spinnerShown(View view) {
        if (view instanceof ProgressBar && view.isShown()) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (spinnerShown(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** The pay screen's detail rows, label and value. */
    private static List<String> rows(Activity pay) {
        ViewGroup parent = pay.findViewById(R.id.item_layout_parent);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View row = parent.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.item_text)).getText() + " " + ((TextView) row.findViewById(R.id.item_text_right)).getText());
        }
        return rows;
    }

    private double balance() {
        return audAccount().getBalance();
    }

    private AccountBean audAccount() {
        for (AccountBean account : helper.getAccounts("").blockingFirst().getData().getAccounts()) {
            if (account.getCurrency().equals("AUD")) return account;
        }
        throw new AssertionError("no AUD account");
    }
}
