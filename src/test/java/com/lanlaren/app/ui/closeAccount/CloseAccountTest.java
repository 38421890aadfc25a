/*
 * Drives account closing from start to end against a local stub bank server. It logs a user in
 * through the app's REST helper and empties the balance with direct API calls, then walks the
 * settings, reason, SMS code and date-of-birth screens in that order. A wrong date of birth must
 * show a mismatch message and leave the user on the same screen before the right one goes through.
 * Success is checked twice: by the result screen's text, and by logging the same number in again,
 * which must come back flagged as a new registration.
 */
package com.lanlaren.app.ui.closeAccount;

import static com.lanlaren.app.testing.Screens.click;
import static com.lanlaren.app.testing.Screens.logIn;
import static com.lanlaren.app.testing.Screens.opened;
import static com.lanlaren.app.testing.Screens.tap;
import static com.lanlaren.app.testing.Screens.waitForText;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.model.account.AccountBean;
import com.lanlaren.app.model.pay.BanoFriendBean;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.testing.TestAndroidKeyStore;
import com.lanlaren.app.ui.biometric.DobVerifyActivity;
import com.lanlaren.app.ui.setting.PhoneCodeVerifyActivity;
import com.lanlaren.app.ui.setting.UserCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BankServer;

/** Job 18: an emptied account is closed from settings: reason, confirmation, SMS code, date of birth. */
@RunWith(RobolectricTestRunner.class)
public class CloseAccountTest {
    /**
     * The number as the login helper takes it; the server's SMS lookups take it with a leading
     * "+".
     */
    private static final String BEN = "61-412000002";
    private final BankServer server = new BankServer();

    /**
     * Runs after each test even when it fails, closing every screen the Screens helper opened
     * before stopping the server this test started.
     */
    @After
    public void stopServer() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void closingTakesTheCodeAndTheRightDateOfBirth() throws Exception {
        TestAndroidKeyStore.install();
        ShadowARouterClassUtils.restartARouter(RuntimeEnvironment.getApplication());
        // The base URL is built from the port that start returns, and it is set before logIn so
        // that the helper and the screens call this server.
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        RetrofitHelper helper = logIn(server, BEN);
        // The balance goes out before settings open, so the closing flow starts from an account
        // with nothing left in it.
        moveOutTheBalance(helper);
        RouterUtils.Companion.openUserCenter();
        UserCenterActivity settings = opened(UserCenterActivity.class);

        click(settings.findViewById(R.id.close_account_layout));
        CloseAccountReasonActivity reason = opened(CloseAccountReasonActivity.class);
        // The reason list opens from its layout, and one reason is then picked by its visible
        // text.
        click(reason.findViewById(R.id.reason_list_layout));
        tap(reason, "I use another bank");
        click(reason.findViewById(R.id.reason_edit));
        ((EditText) reason.findViewById(R.id.reason_edit)).setText("Moving overseas");
        // Next leads to a confirmation, and tapping its "Close account" label is what brings up
        // the SMS code screen.
        click(reason.findViewById(R.id.next_button_step2));
        tap(reason, "Close account");

        PhoneCodeVerifyActivity code = opened(PhoneCodeVerifyActivity.class);
        // Once the text is set the screen moves on by itself, because no confirm button is
        // clicked.
        click(code.findViewById(R.id.phonecode_edit));
        ((EditText) code.findViewById(R.id.phonecode_edit)).setText(server.lastCodeSentTo("+" + BEN));
        DobVerifyActivity birth = opened(DobVerifyActivity.class);
        // Checked only after the birth screen has opened: Screens.find returns null when no view
        // in the code screen's window still holds that text.
        assertNull("a right code shows no message", Screens.find(code.getWindow().getDecorView(), "success"));
        enterBirth(birth, "01", "10", "1987");
        // The first date does not match, so the screen stays open and the second entry goes into
        // the same fields.
        waitForText(birth, "The date of birth does not match our records");
        enterBirth(birth, "30", "09", "1987");

        CloseAccountResultActivity result = opened(CloseAccountResultActivity.class);
        waitForText(result, "Your account has been closed. We're sorry to see you go.");
        // A fresh login code is requested for the closed number and then used; reg_flag true means
        // the server answers as it does for a number with no profile.
        helper.sendMsg("login", BEN, "mobile").blockingFirst();
        assertTrue("the number now starts a new profile", helper.loginWithCode(BEN, server.lastCodeSentTo("+" + BEN), "",
                "mobile").blockingFirst().getData().getReg_flag());
    }

    /**
     * Each field is clicked before its text is set, and the next button comes last, so the whole
     * date is submitted in one step.
     */
    private static void enterBirth(DobVerifyActivity screen, String day, String month, String year) throws Exception {
        click(screen.findViewById(R.id.dob_d));
        ((EditText) screen.findViewById(R.id.dob_d)).setText(day);
        click(screen.findViewById(R.id.dob_m));
        ((EditText) screen.findViewById(R.id.dob_m)).setText(month);
        click(screen.findViewById(R.id.dob_y));
        ((EditText) screen.findViewById(R.id.dob_y)).setText(year);
        click(screen.findViewById(R.id.next_button_step2));
    }

    /** Ben pays his A$1,200 to Ava in two payments below the PIN check, as the payment screen sends them. */
    private static void moveOutTheBalance(RetrofitHelper helper) {
        // Takes the first friend and the first account in the order the server lists them.
        BanoFriendBean ava = helper.getBanoFriends("").blockingFirst().getData().getFriends().get(0);
        AccountBean aud = helper.getAccounts("").blockingFirst().getData().getAccounts().get(0);
        // Each of the two payments carries its own request ID, and 2 × 600.00 moves 1,200.00 out
        // of the account.
        for (String requestId : new String[]{"out-1", "out-2"}) {
            helper.submitTransaction(ava.getFuid(), "", aud.getAccount_id(), "600.00", "", "", "", "", null, null, null,
                    requestId, "", null, null, null, null).blockingFirst();
        }
    }
}
