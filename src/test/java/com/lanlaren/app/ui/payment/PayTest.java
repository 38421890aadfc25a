package com.lanlaren.app.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lanlaren.app.MainActivity;
import com.lanlaren.app.R;
import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.model.account.AccountBean;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.ui.biometric.BiometricActivity;
import com.lanlaren.app.ui.biometric.EventSecurityResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.BankServer;

/** Job 9: Ava pays from the pay screens against the stand-in bank server. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private static final String AVA = "61-412000001";
    private final BankServer server = new BankServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> home;
    private RetrofitHelper helper;

    /** Ava logged in on the home screen, which keeps her accounts and the transfer currencies the pay screens read. */
    @Before
    public void logIn() throws Exception {
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        helper = Screens.logIn(server, AVA);
        home = Robolectric.buildActivity(MainActivity.class).setup();
        UserCenter kept = new UserCenter(app);
        Screens.waitFor("the home screen's accounts", () -> kept.getTransferCurrencies() != null && kept.getAccounts() != null);
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        home.pause().stop().destroy();
        server.stop();
    }

    /** A bank account (BSB) added as a recipient, paid A$1,500 with a reason; above A$1,000 the bank asks for her PIN. */
    @Test
    public void avaAddsABankAccountAndPaysItWithAReasonAndHerPin() throws Exception {
        RouterUtils.Companion.routeUrl("bano://gate/app/whotopay", app);
        Activity who = Screens.opened(PayUserListActivity.class);
        Screens.click(who.findViewById(R.id.add_pay));
        Screens.tap(who, "Add a bank account");
        Activity add = Screens.opened(AddBankAccountActivity.class);
        type(add, "Account name", "Dan Park");
        type(add, "BSB", "062-000");
        type(add, "Account number", "12345678");
        Screens.click(add.findViewById(R.id.save_button));
        Screens.waitFor("the recipient saved", add::isFinishing);

        Screens.waitForText(who, "Dan Park");
        Screens.tap(who, "Dan Park");
        Activity pay = Screens.opened(PaytoCustomNewActivity.class);
        ((EditText) pay.findViewById(R.id.num_edit)).setText("1500");
        Screens.click(pay.findViewById(R.id.pay_to_btn));
        Activity reason = Screens.opened(PayReasonActivity.class);
        Screens.tap(reason, "Family support");
        Screens.click(reason.findViewById(R.id.pay_to_btn));
        shadowOf(pay).receiveResult(reason.getIntent(), shadowOf(reason).getResultCode(), shadowOf(reason).getResultIntent());

        Intent pinCheck = started();
        assertEquals(BiometricActivity.class.getName(), pinCheck.getComponent().getClassName());
        assertEquals(5000, balance(), 0.001);
        // what the PIN check screen posts once Ava has entered her PIN
        BusFactory.getEventBus().post(new EventSecurityResult(2, "123456", pinCheck.getIntExtra("server_from", 0)));

        Activity done = Screens.opened(PaySuccessActivity.class);
        Screens.waitForText(done, "You sent A$1,500.00 to Dan Park");
        assertEquals(3500, balance(), 0.001);
    }

    private static void type(Activity screen, String label, String text) throws InterruptedException {
        View row = (View) Screens.waitForText(screen, label).getParent();
        ((EditText) row.findViewById(R.id.item_edit)).setText(text);
    }

    private Intent started() throws InterruptedException {
        Intent[] started = new Intent[1];
        Screens.waitFor("a screen opened", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    private double balance() {
        for (AccountBean account : helper.getAccounts("").blockingFirst().getData().getAccounts()) {
            if (account.getCurrency().equals("AUD")) return account.getBalance();
        }
        throw new AssertionError("no AUD account");
    }
}
