/*
 * Tests the card screen's Google Pay flow against two local servers: the bank's, and the one the
 * Google Pay SDK calls, whose address it reads from the gpsdk.api.url system property. The first
 * test hosts the card fragment in a minimal activity, taps the add button, and then asks the SDK
 * directly whether the card is in the wallet. The second test runs the whole card tab through
 * CardScreens, adds the virtual card, and activates the physical card afterwards. Wallet screens
 * that the app starts are run by CardScreens.runWallet, which returns their results to
 * CardScreens.walletCaller, so each test needs that caller set before tapping.
 */
package com.lanlaren.app.ui.nium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.almenix.gp.model.BaseResult;
import com.almenix.gp.sdk.SingleCardResultListener;
import com.lanlaren.app.MainActivity;
import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.testing.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import gpsdkserver.GpSdkServer;
import stubserver.BankServer;

/** Job 15: an opened card is added to Google Pay from the card screen, through the SDK and its provider's server. */
@RunWith(RobolectricTestRunner.class)
public class GooglePayTest {

    /** Hosts the card screen and hands wallet results to the SDK, as MainActivity does. */
    public static class Host extends AppCompatActivity {
        /**
         * The theme is set before super.onCreate so the fragment inflates with it. commitNow puts
         * the card screen in place before setup returns.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.DayTheme);
            super.onCreate(savedInstanceState);
            // The frame takes the id the fragment transaction targets.
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.parent_layout);
            setContentView(frame);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.parent_layout, NimuCardNativeFragment.Companion.newInstance(false)).commitNow();
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // The SDK is held statically on MainActivity's companion. While it is null, the
            // wallet's result is dropped here.
            if (MainActivity.Companion.getGooglePaySDK() != null) {
                MainActivity.Companion.getGooglePaySDK().onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private final BankServer bank = new BankServer();
    private GpSdkServer provider;

    @After
    public void stopServers() {
        bank.stop();
        if (provider != null) {
            provider.stop();
        }
    }

    @Test
    public void openedCardIsAddedToGooglePayFromTheCardScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // start(0) lets the server pick a free port, and that port is written into the app's base
        // URL before any request is made.
        Constants.baseUrl = "http://127.0.0.1:" + bank.start(0);
        // The provider server is built from the bank's gpCards, so both servers know the same
        // cards.
        provider = new GpSdkServer(bank.gpCards());
        System.setProperty("gpsdk.api.url", "http://127.0.0.1:" + provider.start(0));
        RetrofitHelper helper = Screens.logIn(bank, "61-412000001");
        String cardId = helper.applyCard("virtual", "", "master", null, null, null, null).blockingFirst().getData().getCard_id();
        helper.submitNimucardStep(cardId, new HashMap<>()).blockingFirst();
        HashMap<String, String> address = new HashMap<>();
        address.put("address1", "1 George St");
        // A next_step of success shows the virtual card's apply steps are complete before the
        // screen is built.
        assertEquals("success", helper.submitNimucardStep(cardId, address).blockingFirst().getData().getNext_step());

        // setup runs the host from create to resume, which commits the card fragment. The host
        // then becomes the caller the wallet screens return to.
        ActivityController<Host> shown = Robolectric.buildActivity(Host.class).setup();
        CardScreens.walletCaller = shown;
        Host host = shown.get();
        View added = host.findViewById(R.id.added_to_google_pay_button);
        // Waits for the SDK's init flag, and for the added marker to be hidden, before the add
        // button is tapped.
        waitFor(() -> MainActivity.Companion.getInitSuccess() && added.getVisibility() == View.GONE);
        Screens.click(host.findViewById(R.id.add_to_google_pay_button));

        // The marker turning visible means the wallet screen ran and its result came back through
        // onActivityResult.
        waitFor(() -> added.getVisibility() == View.VISIBLE);
        // A null value means neither callback has run yet. A failure callback counts as not in the
        // wallet.
        AtomicReference<Boolean> inWallet = new AtomicReference<>();
        // Asks the SDK, and through it the provider server, rather than trusting the screen's
        // marker.
        MainActivity.Companion.getGooglePaySDK().checkIfCardIsAddedToWallet(cardId, new SingleCardResultListener() {
            @Override
            public void onCardAddedStatusSuccess(Boolean added) {
                inWallet.set(added);
            }

            @Override
            public void onCardAddedStatusFailure(BaseResult result) {
                inWallet.set(false);
            }
        });
        waitFor(() -> inWallet.get() != null);
        assertTrue(inWallet.get());
    }

    /** Ava adds her virtual card to Google Pay, then activates her delivered card: the card tab shows it in use. */
    @Test
    public void afterAddingToTheWalletTheTabShowsTheActivatedCard() throws Exception {
        // The constructor clears the static screen list and caller. stop in the finally block
        // resets the SDK state whether or not the steps pass.
        CardScreens screens = new CardScreens();
        try {
            NimuCardNativeFragment cards = screens.logInToCardTab();
            screens.applied("virtual");
            screens.applied("physical");
            screens.backToCardTab(cards);
            View tab = screens.main.get().getWindow().getDecorView();
            // Waits on both the SDK's init flag and the button, so the tap does not arrive before
            // the SDK can take it.
            CardScreens.waitFor("Google Pay ready", () -> MainActivity.Companion.getInitSuccess()
                    && tab.findViewById(R.id.add_to_google_pay_button).isShown());
            CardScreens.tap(tab.findViewById(R.id.add_to_google_pay_button));
            CardScreens.waitFor("the card in the wallet", () -> tab.findViewById(R.id.added_to_google_pay_button).isShown());

            ((ViewPager) tab.findViewById(R.id.card_pager)).setCurrentItem(1);
            // Page 1 is the card left inactive by its apply steps.
            CardScreens.waitFor("the delivered card", () -> "inactive".equals(cards.getCurrentCard().getStatus()));
            CardScreens.tap(tab.findViewById(R.id.active_button));
            CardScreens.type(screens.next(NimuSetPinActivity.class).findViewById(R.id.splitEdit2), "2580");
            CardScreens.type(screens.next(NimuSetPinActivity.class).findViewById(R.id.splitEdit2), "2580");
            // next builds the waiting screen, and its isFinishing turns true once activation
            // completes.
            CardScreens.waitFor("the activation", screens.next(ActiveCardWaitingActivity.class)::isFinishing);
            screens.backToCardTab(cards);
            // The status and the success layout are waited on together, since the layout follows
            // the reloaded list.
            CardScreens.waitFor("the card in use", () -> "opened".equals(cards.getCurrentCard().getStatus())
                    && tab.findViewById(R.id.card_success_layout).isShown());
        } finally {
            screens.stop();
        }
    }

    /**
     * Unlike CardScreens.waitFor, this loop stops quietly at the deadline and asserts afterwards,
     * so a condition that turns true on the last check still passes.
     */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            CardScreens.idle(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
