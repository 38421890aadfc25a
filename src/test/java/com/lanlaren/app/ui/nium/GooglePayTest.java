package com.lanlaren.app.ui.nium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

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
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.DayTheme);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.parent_layout);
            setContentView(frame);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.parent_layout, NimuCardNativeFragment.Companion.newInstance(false)).commitNow();
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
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
        Constants.baseUrl = "http://127.0.0.1:" + bank.start(0);
        provider = new GpSdkServer(bank.gpCards());
        System.setProperty("gpsdk.api.url", "http://127.0.0.1:" + provider.start(0));
        RetrofitHelper helper = Screens.logIn(bank, "61-412000001");
        String cardId = helper.applyCard("virtual", "", "master", null, null, null, null).blockingFirst().getData().getCard_id();
        helper.submitNimucardStep(cardId, new HashMap<>()).blockingFirst();
        HashMap<String, String> address = new HashMap<>();
        address.put("address1", "1 George St");
        assertEquals("success", helper.submitNimucardStep(cardId, address).blockingFirst().getData().getNext_step());

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        View added = host.findViewById(R.id.added_to_google_pay_button);
        waitFor(() -> MainActivity.Companion.getInitSuccess() && added.getVisibility() == View.GONE);
        Screens.click(host.findViewById(R.id.add_to_google_pay_button));

        waitFor(() -> added.getVisibility() == View.VISIBLE);
        AtomicReference<Boolean> inWallet = new AtomicReference<>();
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
