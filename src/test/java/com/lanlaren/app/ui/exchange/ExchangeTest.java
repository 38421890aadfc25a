/*
 * Checks a currency exchange in both directions through the exchange screen, with a stub bank
 * server and a login before each test. Under Robolectric, routing only records the intent it
 * starts, so the test builds each screen from that intent itself. Amounts are read from the quote
 * field and compared with balances fetched fresh from the server, so the checks hold at whatever
 * rate the server quotes. The second pass reverses the direction with the up-down button and
 * checks the rate row against the new quote.
 */
package com.lanlaren.app.ui.exchange;

import static com.lanlaren.app.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.model.account.AccountBean;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import stubserver.BankServer;

/** Job 11: Ava exchanges A$ for US$ on the exchange screen, then, swapped, US$ for A$; the balances move as the server computes. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {
    private static final String AVA = "61-412000001";
    private final BankServer server = new BankServer();
    private Application app;
    private RetrofitHelper helper;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        helper = Screens.logIn(server, AVA);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void audIsExchangedForUsdAtTheQuotedAmount() throws Exception {
        RouterUtils.Companion.routeUrl("bano://gate/app/exchange", app);
        // setup() runs create, start and resume, so the screen loads its accounts as it would when
        // shown.
        Activity screen = Robolectric.buildActivity(ExchangeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView fromBalance = screen.findViewById(R.id.from_account_balance);
        // The balance comes from the server asynchronously, so the test polls until the formatted
        // amount appears.
        waitFor("the A$ balance", () -> fromBalance.getText().toString().contains("5,000.00"));
        assertEquals("USD", ((TextView) screen.findViewById(R.id.to_account_currency)).getText().toString());

        Screens.click(screen.findViewById(R.id.from_account_edit));
        ((EditText) screen.findViewById(R.id.from_account_edit)).setText("100");
        EditText to = screen.findViewById(R.id.to_account_edit);
        // The quote fills in asynchronously once the amount is typed; commas are stripped before
        // parsing, so "1,234.56" reads as 1234.56, and a blank or zero field keeps the wait going.
        waitFor("the quote", () -> to.getText().length() > 0 && Double.parseDouble(to.getText().toString().replace(",", "")) > 0);
        double quoted = Double.parseDouble(to.getText().toString().replace(",", ""));
        Screens.click(screen.findViewById(R.id.exchange_btn));
        // The exchange button only opens a confirmation dialog, and its positive button is what
        // sends the order.
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.click(confirm.findViewById(R.id.common_dialog_positive));

        // A one-slot array lets the lambda keep the intent it polled: getNextStartedActivity
        // removes each intent as it returns it, so a second call would not give the same one.
        Intent[] result = new Intent[1];
        waitFor("the result screen", () -> (result[0] = shadowOf(app).getNextStartedActivity()) != null);
        Activity done = Robolectric.buildActivity(ExchangeOrderResultActivity.class, result[0]).setup().get();
        // "%.2f" rounds the parsed quote to two places, for example 64.5 becomes "64.50", to match
        // the screen's text.
        assertEquals("A$100.00 ➞ US$" + String.format("%.2f", quoted),
                ((TextView) done.findViewById(R.id.state_amount)).getText().toString());
        // 5,000.00 less the 100 exchanged leaves 4,900.00, and the US$ account gains the quote on
        // top of 800.00; the 0.001 tolerance absorbs double rounding.
        assertEquals(4900.00, balance("AUD"), 0.001);
        assertEquals(800.00 + quoted, balance("USD"), 0.001);

        // opened again, swapped at once: US$50 goes from the US$ account to the A$ one
        RouterUtils.Companion.routeUrl("bano://gate/app/exchange", app);
        Activity again = Robolectric.buildActivity(ExchangeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView fromCurrency = again.findViewById(R.id.from_account_currency);
        // Waiting for the A$ account first means the accounts have loaded, so the swap acts on the
        // loaded pair rather than an empty screen.
        waitFor("the A$ account", () -> "AUD".contentEquals(fromCurrency.getText()));
        Screens.click(again.findViewById(R.id.exchange_up_down));
        waitFor("the US$ account", () -> "USD".contentEquals(fromCurrency.getText()));
        ((EditText) again.findViewById(R.id.from_account_edit)).setText("50");
        EditText back = again.findViewById(R.id.to_account_edit);
        waitFor("the quote", () -> back.getText().length() > 0 && Double.parseDouble(back.getText().toString().replace(",", "")) > 0);
        double backQuoted = Double.parseDouble(back.getText().toString().replace(",", ""));
        Screens.click(again.findViewById(R.id.exchange_btn));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_positive));
        // This time the result screen is only awaited and not built; the balances below come from
        // the server.
        waitFor("the result screen", () -> shadowOf(app).getNextStartedActivity() != null);
        // The US$ side loses the 50 sent and the A$ side gains the second quote on top of
        // 4,900.00.
        assertEquals(800.00 + quoted - 50, balance("USD"), 0.001);
        assertEquals(4900.00 + backQuoted, balance("AUD"), 0.001);
        // the rate row: 1 US$ = the rate the US$50 were quoted at, in A$
        String rate = ((TextView) again.findViewById(R.id.rate_info1)).getText().toString();
        assertTrue(rate, rate.matches("1 US\\$ = \\d+\\.\\d+ A\\$"));
        // Splitting "1 US$ = 1.50 A$" on spaces gives "1", "US$", "=", "1.50", "A$", so index 3 is
        // the rate; it should equal the quote divided by 50, within 0.0002.
        assertEquals(backQuoted / 50, Double.parseDouble(rate.split(" ")[3]), 0.0002);
    }

    /**
     * Fetches the accounts from the server on every call and returns the balance of the first one
     * with that currency code; if there is no match, the test fails with an AssertionError.
     */
    private double balance(String currency) {
        for (AccountBean account : helper.getAccounts("").blockingFirst().getData().getAccounts()) {
            if (account.getCurrency().equals(currency)) return account.getBalance();
        }
        throw new AssertionError("no " + currency + " account");
    }
}
