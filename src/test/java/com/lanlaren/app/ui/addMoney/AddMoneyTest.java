/*
 * Runs one Google Pay top-up end to end against a local stub bank server, with
 * ShadowGoogleApiAvailability reporting Play services present. The test logs in and records the
 * AUD balance. It pushes a card into the wallet from a bare Activity held in
 * CardScreens.walletCaller and waits until that card is listed. It then routes to the add-funds
 * URL, builds the screen from the Intent that CardScreens.started() returns, and types 120. After
 * the Google Pay tap it builds the result screen the same way and checks its text and the new
 * balance.
 */
package com.lanlaren.app.ui.addMoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.model.account.AccountBean;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.testing.ShadowGoogleApiAvailability;
import com.lanlaren.app.ui.nium.CardScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.BankServer;

/**
 * Job 8: on a device with Google Play services and a card in its wallet, Ava types an amount on the add-money
 * screen and pays with Google Pay; the result screen shows the top-up the server booked, and her balance grew.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleApiAvailability.class, instrumentedPackages = "com.google.android.gms.common")
public class AddMoneyTest {
    /**
     * A fresh server for each test instance, stopped in stopServer.
     */
    private final BankServer server = new BankServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void googlePayTopUpShowsItsResultAndRaisesTheBalance() throws Exception {
        // With this on, starting an activity that the manifest does not declare throws instead of
        // passing silently.
        shadowOf(app).checkActivities(true); // a screen it opens must be declared in the manifest
        // Must come before routeUrl below, so that routing uses this test's Application.
        ShadowARouterClassUtils.restartARouter(app);
        // Port 0 lets the server pick a free port; start returns it for the base URL.
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        RetrofitHelper helper = Screens.logIn(server, "61-412000001");
        // Kept for the final check, which expects exactly 120 more.
        double before = audBalance(helper);
        // setup takes the bare Activity through create, start and resume, so the wallet has a live
        // caller.
        CardScreens.walletCaller = Robolectric.buildActivity(Activity.class).setup();
        Activity wallet = CardScreens.walletCaller.get();
        TapAndPay.getClient(wallet).pushTokenize(wallet, new PushTokenizeRequest.Builder()
                .setOpaquePaymentCard(Base64.encode("{\"tokenizationAuthenticationValue\":\"card-1\"}"
                        .getBytes(StandardCharsets.UTF_8), Base64.DEFAULT))
                .setNetwork(3).setDisplayName("Mastercard").setLastDigits("4242")
                .setUserAddress(new UserAddress.Builder().setName("Ava Chen").setCountryCode("AU").build()).build(), 1);
        // Token listing is the signal that the card was added; the push itself does not wait.
        CardScreens.waitFor("the wallet's screen to add the card", () -> !TapAndPay.getClient(wallet).listTokens().getResult().isEmpty());

        RouterUtils.Companion.routeUrl("bano://gate/app/add_funds", app);
        AddMoneyActivity screen = Robolectric.buildActivity(AddMoneyActivity.class,
                CardScreens.started()).setup().get();
        // The Google Pay button and the minimum amount both depend on answers arriving, so the
        // test waits for both before typing.
        waitFor(() -> screen.findViewById(R.id.googlePayButton).getVisibility() == View.VISIBLE
                && screen.getMinAmount() != null);
        Screens.click(screen.findViewById(R.id.from_account_edit));
        ((EditText) screen.findViewById(R.id.from_account_edit)).setText("120");
        Screens.click(screen.findViewById(R.id.googlePayButton));

        // Built from the next started Intent, which the Google Pay tap should have produced.
        AddMoneyResultActivity result = Robolectric.buildActivity(AddMoneyResultActivity.class,
                CardScreens.started()).setup().get();
        TextView state = result.findViewById(R.id.state);
        // The state image becomes visible once the result has loaded, so the texts below are
        // checked only after that.
        waitFor(() -> result.findViewById(R.id.state_img).getVisibility() == View.VISIBLE);
        assertEquals("Money added to your AUD account", state.getText().toString());
        assertEquals("+A$120.00", ((TextView) result.findViewById(R.id.amount)).getText().toString());
        // The balance is compared within 0.001, e.g. 500.00 before must read 620.00 after.
        assertEquals(before + 120, audBalance(helper), 0.001);
    }

    /**
     * Returns the first AUD account's balance and fails the test when there is none.
     */
    private static double audBalance(RetrofitHelper helper) {
        for (AccountBean account : helper.getAccountList(null).blockingFirst().getData().getAccounts()) {
            if (account.getCurrency().equals("AUD")) return account.getBalance();
        }
        throw new AssertionError("no AUD account");
    }

    /**
     * Same loop as in the other screen tests: fifteen seconds of wall time, each turn moving the
     * looper 100 ms and sleeping 20 ms for the network threads.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
