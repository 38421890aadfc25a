/*
 * Walks the home tab, the account picker, the profile and the account details for one logged-in
 * user against a stub bank server. The home tab's balance, currency symbol and account code are
 * polled until the server's data shows, then switched from the AUD account to the USD one through
 * the currency window. The details screen is checked against a field fetched straight from the
 * server, and the home tab's Pay and Request buttons must open their screens. Before each test the
 * key store is installed, the router restarted and the app pointed at the server.
 */
package com.lanlaren.app.ui.home;

import static com.lanlaren.app.testing.Screens.click;
import static com.lanlaren.app.testing.Screens.logIn;
import static com.lanlaren.app.testing.Screens.opened;
import static com.lanlaren.app.testing.Screens.tap;
import static com.lanlaren.app.testing.Screens.waitFor;
import static com.lanlaren.app.testing.Screens.waitForText;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lanlaren.app.MainActivity;
import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.model.account.AccountBean;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.testing.TestAndroidKeyStore;
import com.lanlaren.app.ui.account.AccountDetailsActivity;
import com.lanlaren.app.ui.account.MultiAccountChooseActivity;
import com.lanlaren.app.ui.payment.PayUserListActivity;
import com.lanlaren.app.ui.request.RequestAACreateStep1Activity;
import com.lanlaren.app.ui.setting.UserCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BankServer;

/**
 * Job 6: after login the home tab shows Ava's balance; the account window lists her AUD and USD accounts with their
 * balances and switches the home tab to the one she picks; from her profile she opens her USD account's details; the
 * home tab's Pay and Request buttons open the pay and request screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final BankServer server = new BankServer();

    @Before
    public void startServer() throws Exception {
        TestAndroidKeyStore.install();
        ShadowARouterClassUtils.restartARouter(RuntimeEnvironment.getApplication());
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
    }

    @After
    public void stopServer() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void balancesAccountSwitchAndDetails() throws Exception {
        RetrofitHelper helper = logIn(server, "61-412000001");
        RouterUtils.Companion.openTabWithLogin(null, true);
        MainActivity home = opened(MainActivity.class);
        // The symbol is read only after the balance text shows, because both come from the same
        // server load.
        waitForText(home, "5,000.00");
        assertEquals("A$", ((TextView) home.findViewById(R.id.account_money_dis)).getText().toString());

        TextView currency = home.findViewById(R.id.currency_account);
        waitFor("AUD shown", () -> "AUD".contentEquals(currency.getText()));
        // Clicking the currency layout opens the window that lists each account with its symbol
        // and balance.
        click(home.findViewById(R.id.account_currency_layout));
        waitForText(home, "A$5,000.00", true);
        waitForText(home, "US$800.00", true);
        // Picking the USD row must switch the account code, the balance and the symbol together.
        tap(home, "USD");
        waitFor("USD chosen", () -> "USD".contentEquals(currency.getText()));
        waitForText(home, "800.00");
        assertEquals("US$", ((TextView) home.findViewById(R.id.account_money_dis)).getText().toString());

        click(home.findViewById(R.id.user_header_layout));
        UserCenterActivity profile = opened(UserCenterActivity.class);
        click(profile.findViewById(R.id.account_details_layout));
        // The chooser lists accounts by full currency name, and the tap opens the details for that
        // account.
        tap(opened(MultiAccountChooseActivity.class), "US Dollar");
        AccountDetailsActivity details = opened(AccountDetailsActivity.class);
        // The expected text is the third field (index 2) of the server's USD account, so the check
        // follows whatever value the server puts there.
        for (AccountBean account : helper.getAccountList(null).blockingFirst().getData().getAccounts()) {
            if (account.getCurrency().equals("USD")) waitForText(details, account.getFields().get(2).getValue());
        }
        waitForText(details, "Ava Chen");
        waitForText(details, "Bank transfer");
        waitForText(details, "In the app");

        // Nothing has finished the home activity, so its buttons can still be tapped after the
        // profile and details screens have opened.
        tap(home, "Pay");
        opened(PayUserListActivity.class);
        tap(home, "Request");
        opened(RequestAACreateStep1Activity.class);
    }
}
