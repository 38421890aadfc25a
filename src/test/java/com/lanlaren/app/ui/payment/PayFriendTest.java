package com.lanlaren.app.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lanlaren.app.MainActivityPresenter;
import com.lanlaren.app.MainView;
import com.lanlaren.app.MyApplication;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.RegisterBean;
import com.lanlaren.app.model.account.AccountBean;
import com.lanlaren.app.model.account.AccountList;
import com.lanlaren.app.model.pay.BanoFriendBean;
import com.lanlaren.app.model.pay.BanoFriends;
import com.lanlaren.app.model.pay.TransactionResult;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.ui.biometric.BiometricActivity;
import com.lanlaren.app.ui.biometric.EventSecurityResult;
import com.lanlaren.app.ui.login.Login3Presenter;
import com.lanlaren.app.ui.login.Login3View;
import com.lanlaren.app.ui.payment.eventbus.BanoSelectBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.BankServer;

/**
 * Job 9 (pay a friend) and job 6 (home balances): Ava logs in with the code the bank sent, pays her friend Ben
 * through the payment screen's presenter, and the accounts call the home screen makes shows the balance the
 * server computed.
 */
@RunWith(RobolectricTestRunner.class)
public class PayFriendTest {

    private static final String AVA = "61-412000001";

    private BankServer server;
    private RetrofitHelper retrofitHelper;
    private final Map<String, Object> shown = new ConcurrentHashMap<>();
    private ActivityController<PaytoCustomNewActivity> payScreen;

    @Before
    public void setUp() throws Exception {
        server = new BankServer();
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        retrofitHelper = ((MyApplication) RuntimeEnvironment.getApplication()).getRetrofitHelper();
    }

    @After
    public void tearDown() {
        // destroyed, so it leaves the app's static event bus before the next test
        if (payScreen != null) payScreen.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void payingAFriendShowsTheBalanceTheServerComputed() {
        logIn(AVA);
        double before = audBalance();

        TransactionResult paid = pay(friend("Ben").getFuid(), "25.50", null);

        assertEquals(0, paid.getCode());
        assertEquals(before - 25.50, audBalance(), 0.001);
    }

    @Test
    public void aPaymentAboveA1000OpensThePinCheckAndGoesThroughWithThePin() {
        logIn(AVA);
        double before = audBalance();
        BanoFriendBean ben = friend("Ben");
        payScreen = Robolectric.buildActivity(PaytoCustomNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaytoCustomNewActivity.class)
                        .putExtra("bano", new BanoSelectBean(ben))).setup();
        PaytoCustomNewActivity screen = payScreen.get();
        PayToCustomActivityPresenter payment = new PayToCustomActivityPresenter(retrofitHelper);
        payment.attach(screen);

        payment.submitPayment(ben.getFuid(), "", audAccount().getAccount_id(), "1500", "", "", "", "", null, null, null,
                null, 2, "");

        Intent check = awaitStarted(screen);
        assertEquals(BiometricActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(1, check.getIntExtra("support_type", 0));
        assertEquals(6, check.getIntExtra("server_from", 0));
        assertEquals(before, audBalance(), 0.001);

        TransactionResult paid = pay(ben.getFuid(), "1500", new EventSecurityResult(2, "123456", 6));

        assertEquals(0, paid.getCode());
        assertEquals(before - 1500, audBalance(), 0.001);
    }

    // the login screens: send the code, log in with it, keep the session as LoginStep3Fragment does
    private void logIn(String phone) {
        Login3Presenter login = new Login3Presenter(retrofitHelper);
        login.attach(view(Login3View.class));
        login.sendVerifyCode(phone, "mobile");
        await("onSendMsgResult");
        login.registerUser(phone, server.lastCodeSentTo("+" + phone), "", "mobile");
        RegisterBean session = (RegisterBean) await("onRegisterResult");
        UserCenterFactory.getInstance(RuntimeEnvironment.getApplication()).saveLoginProfile(session);
    }

    private BanoFriendBean friend(String firstName) {
        RecipientsBanoAccountListFragmentPresenter friends = new RecipientsBanoAccountListFragmentPresenter(retrofitHelper);
        friends.attach(view(RecipientsBanoAccountListView.class));
        friends.loadBanoFriends();
        for (BanoFriendBean friend : ((BanoFriends) await("showBanoFriends")).getData().getFriends()) {
            if (friend.getFirst_name().equals(firstName)) return friend;
        }
        throw new AssertionError("no friend " + firstName);
    }

    // as PaytoCustomNewActivity.submitWithSecurity sends a payment to an app friend from the AUD account
    private TransactionResult pay(String fuid, String amount, EventSecurityResult security) {
        PayToCustomActivityPresenter payment = new PayToCustomActivityPresenter(retrofitHelper);
        payment.attach(view(PayToCustomView.class));
        payment.submitPayment(fuid, "", audAccount().getAccount_id(), amount, "Lunch", "", "", "", null, null, null,
                security, 2, "");
        return (TransactionResult) await("showPaymentResult");
    }

    private double audBalance() {
        return audAccount().getBalance();
    }

    // the accounts the home screen loads (MainActivityPresenter.getAccountList)
    private AccountBean audAccount() {
        MainActivityPresenter home = new MainActivityPresenter(retrofitHelper);
        home.attach(view(MainView.class));
        home.getAccountList(false);
        for (AccountBean account : ((AccountList) await("showAccountList")).getData().getAccounts()) {
            if (account.getCurrency().equals("AUD")) return account;
        }
        throw new AssertionError("no AUD account");
    }

    /** A view double that keeps the first argument of each call the presenter makes on it. */
    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0]
                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            shown.put(method.getName(), args == null || args[0] == null ? "null" : args[0]);
            return null;
        });
    }

    private static Intent awaitStarted(Activity screen) {
        long deadline = System.currentTimeMillis() + 20_000;
        Intent started = null;
        while (started == null && System.currentTimeMillis() < deadline) {
            idle();
            started = shadowOf(screen).getNextStartedActivity();
        }
        assertTrue("no screen was opened", started != null);
        return started;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private Object await(String method) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!shown.containsKey(method) && System.currentTimeMillis() < deadline) {
            idle();
        }
        assertTrue(method + " was not called", shown.containsKey(method));
        Object value = shown.remove(method);
        assertTrue(method + " got null", value != "null");
        return value;
    }
}
