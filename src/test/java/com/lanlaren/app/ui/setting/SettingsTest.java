package com.lanlaren.app.ui.setting;

import static com.lanlaren.app.testing.Screens.click;
import static com.lanlaren.app.testing.Screens.logIn;
import static com.lanlaren.app.testing.Screens.opened;
import static com.lanlaren.app.testing.Screens.waitFor;
import static com.lanlaren.app.testing.Screens.waitForText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.model.UserInfoData;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.testing.TestAndroidKeyStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BankServer;

/** Job 17: the profile and settings screens change what the bank holds for the customer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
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
        Constants.INSTANCE.setDeviceName("");
    }

    /** Ava changes her e-mail (code to her phone, then to the new address) and her phone (code to the e-mail, then to the new phone). */
    @Test
    public void emailAndPhoneChangeWithTheCodesSentToThem() throws Exception {
        RetrofitHelper helper = logIn(server, "61-412000001");
        UserCenterActivity settings = openSettings();
        click(settings.findViewById(R.id.profile_layout));
        EditProfileActivity profile = opened(EditProfileActivity.class);

        click(profile.findViewById(R.id.email_layout));
        enterCode(opened(PhoneCodeVerifyActivity.class), R.id.phonecode_edit, "+61-412000001");
        EmailActivity email = opened(EmailActivity.class);
        ((EditText) email.findViewById(R.id.email_edit)).setText("ava@newmail.test");
        click(email.findViewById(R.id.save_button1));
        enterCode(opened(EmailCodeVerifyActivity.class), R.id.emailcode_edit, "ava@newmail.test");
        VerifySuccessActivity emailDone = opened(VerifySuccessActivity.class);
        waitFor("the new e-mail kept", () -> "ava@newmail.test".equals(emailDone.getUserCenter().getUserInfo().getEmail()));
        click(emailDone.findViewById(R.id.got_button));

        click(profile.findViewById(R.id.edit_phone));
        enterCode(opened(EmailCodeVerifyActivity.class), R.id.emailcode_edit, "ava@newmail.test");
        PhoneActivity phone = opened(PhoneActivity.class);
        waitForText(phone, "+61");
        ((EditText) phone.findViewById(R.id.login_step2_edit)).setText("412000099");
        click(phone.findViewById(R.id.next_button_step3));
        enterCode(opened(PhoneCodeVerifyActivity.class), R.id.phonecode_edit, "+61-412000099");
        opened(VerifySuccessActivity.class);

        UserInfoData held = helper.getUserInfo().blockingFirst().getData();
        assertEquals("ava@newmail.test", held.getEmail());
        assertEquals("+61 412000099", held.getFormat_mobile());
    }

    /** A new customer (no account opened yet) picks an app ID, binds a friend's invite code and switches to Chinese. */
    @Test
    public void appIdInviteCodeAndLanguage() throws Exception {
        String avasCode = logIn(server, "61-412000001").getUserInfo().blockingFirst().getData().getInvite_code();
        RetrofitHelper helper = logIn(server, "61-412000077");
        UserCenterActivity settings = openSettings();

        click(settings.findViewById(R.id.bano_edit));
        EditBanoIdActivity appId = opened(EditBanoIdActivity.class);
        ((EditText) appId.findViewById(R.id.bank_line1)).setText("kai.lee77");
        click(appId.findViewById(R.id.save_button));
        waitFor("the app ID screen closed", appId::isFinishing);
        settings.onResume();
        waitForText(settings, "App ID: kai.lee77");

        click(settings.findViewById(R.id.invide_layout));
        InvideCodeActivity invite = opened(InvideCodeActivity.class);
        ((EditText) invite.findViewById(R.id.input_edit)).setText(avasCode);
        click(invite.findViewById(R.id.next_button_step));
        waitFor("the invite screen closed", invite::isFinishing);
        settings.onResume();
        waitFor("the invite row hidden", () -> settings.findViewById(R.id.invide_layout).getVisibility() == View.GONE);

        click(settings.findViewById(R.id.language_layout));
        LanguageChangeActivity language = opened(LanguageChangeActivity.class);
        click(language.findViewById(R.id.language_zh));
        waitFor("Chinese chosen", () -> "zh-CN".equals(Constants.INSTANCE.getDeviceName()));

        UserInfoData held = helper.getUserInfo().blockingFirst().getData();
        assertEquals("kai.lee77", held.getBano_id());
        assertEquals("1", held.getInvite_status());
        helper.sendMsg("login", "61-412000077", "mobile").blockingFirst();
        assertEquals("zh-CN", helper.loginWithCode("61-412000077", server.lastCodeSentTo("+61-412000077"), "", "mobile")
                .blockingFirst().getData().getProfile().getLang());
    }

    private void enterCode(android.app.Activity screen, int field, String sentTo) throws InterruptedException {
        ((EditText) screen.findViewById(field)).setText(server.lastCodeSentTo(sentTo));
    }

    private UserCenterActivity openSettings() throws InterruptedException {
        RouterUtils.Companion.openUserCenter();
        return opened(UserCenterActivity.class);
    }
}
