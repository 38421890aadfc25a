/*
 * Drives the profile and settings screens against a local BankServer and checks the result on the
 * server. Before each test, the key store is installed, the router restarted and the base URL
 * pointed at a fresh server. Each test logs a customer in through Screens.logIn, reaches
 * UserCenterActivity through openSettings and moves on with click, tap, setText and opened().
 * Verification codes are read from the server with lastCodeSentTo, and the final state is fetched
 * through the returned RetrofitHelper. After each test, open screens are closed, the server is
 * stopped and the language held in Constants is reset.
 */
package com.lanlaren.app.ui.setting;

import static com.lanlaren.app.testing.Screens.click;
import static com.lanlaren.app.testing.Screens.logIn;
import static com.lanlaren.app.testing.Screens.opened;
import static com.lanlaren.app.testing.Screens.tap;
import static com.lanlaren.app.testing.Screens.waitFor;
import static com.lanlaren.app.testing.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanlaren.app.MainActivity;
import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.UserInfoData;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.testing.TestAndroidKeyStore;
import com.lanlaren.app.ui.login.LoginActivity;
import com.lanlaren.app.ui.web.BargainWebActivity;
import com.lanlaren.app.util.SharedPreferenceUtils;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import stubserver.BankServer;

/** Job 17: the profile and settings screens change what the bank holds for the customer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final BankServer server = new BankServer();

    @Before
    public void startServer() throws Exception {
        // The test key store is installed before the router restart and any login that follows.
        TestAndroidKeyStore.install();
        ShadowARouterClassUtils.restartARouter(RuntimeEnvironment.getApplication());
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
    }

    @After
    public void stopServer() {
        Screens.closeAll();
        server.stop();
        // The language tests store their choice ("zh-CN" or "en-US") in this static, which would
        // otherwise carry over into the next test.
        Constants.INSTANCE.setDeviceName("");
    }

    /** Ava picks a photo from the gallery for her avatar; the cropped photo is uploaded and becomes her avatar. */
    @Test
    public void avatarFromTheGallery() throws Exception {
        // The returned helper makes requests as this customer, and is used at the end to read what
        // the bank holds.
        RetrofitHelper helper = logIn(server, "61-412000001");
        UserCenterActivity settings = openSettings();
        File photo = new File(settings.getCacheDir(), "holiday.png");
        // A 64x64 PNG written to the cache directory is the photo the picker will return.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", photo);

        click(settings.findViewById(R.id.user_img));
        tap(settings, settings.getString(R.string.label_select_from_gallery));
        Intent picker = shadowOf(settings).getNextStartedActivity();
        // The picker must be launched with ACTION_PICK_IMAGES, and its result is delivered by hand
        // with the photo's file Uri.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent[] crop = new Intent[1];
        // The crop screen is started only after the picked photo is received, and its intent names
        // in EXTRA_OUTPUT_URI where the cropped file goes.
        waitFor("the crop screen", () -> (crop[0] = shadowOf(settings).getNextStartedActivity()) != null);
        Uri cropped = crop[0].getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The test writes a 48x48 JPEG at that path itself and returns the Uri, as the crop screen
        // would.
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(cropped.getPath()));
        shadowOf(settings).receiveResult(crop[0], Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        // The avatar stays empty until the upload has finished, so the wait is for it to become
        // non-empty.
        waitFor("the avatar saved", () -> !settings.getUserCenter().getAvatar().isEmpty());
        String avatar = helper.getUserInfo().blockingFirst().getData().getAvatar();
        assertEquals(avatar, settings.getUserCenter().getAvatar());
        // An avatar served from the bank's /api/file address shows that the upload reached the
        // server.
        assertTrue(avatar, avatar.startsWith(Constants.baseUrl + "/api/file?file_id="));
    }

    /** Ava changes her e-mail (code to her phone, then to the new address) and her phone (code to the e-mail, then to the new phone). */
    @Test
    public void emailAndPhoneChangeWithTheCodesSentToThem() throws Exception {
        RetrofitHelper helper = logIn(server, "61-412000001");
        UserCenterActivity settings = openSettings();
        click(settings.findViewById(R.id.profile_layout));
        EditProfileActivity profile = opened(EditProfileActivity.class);

        click(profile.findViewById(R.id.email_layout));
        // The e-mail change first asks for a code sent to the current phone, and only then for one
        // sent to the new address.
        enterCode(opened(PhoneCodeVerifyActivity.class), R.id.phonecode_edit, "+61-412000001");
        EmailActivity email = opened(EmailActivity.class);
        ((EditText) email.findViewById(R.id.email_edit)).setText("ava@newmail.test");
        click(email.findViewById(R.id.save_button1));
        enterCode(opened(EmailCodeVerifyActivity.class), R.id.emailcode_edit, "ava@newmail.test");
        VerifySuccessActivity emailDone = opened(VerifySuccessActivity.class);
        // The test waits until the user center holds the new address before closing the success
        // screen.
        waitFor("the new e-mail kept", () -> "ava@newmail.test".equals(emailDone.getUserCenter().getUserInfo().getEmail()));
        click(emailDone.findViewById(R.id.got_button));

        click(profile.findViewById(R.id.edit_phone));
        // The phone change sends its code to the new e-mail, so it must follow the e-mail change.
        enterCode(opened(EmailCodeVerifyActivity.class), R.id.emailcode_edit, "ava@newmail.test");
        PhoneActivity phone = opened(PhoneActivity.class);
        // The number is typed only after "+61" is shown; the field holds the number without the
        // area code, and the code goes to "+61-412000099".
        waitForText(phone, "+61");
        ((EditText) phone.findViewById(R.id.login_step2_edit)).setText("412000099");
        click(phone.findViewById(R.id.next_button_step3));
        enterCode(opened(PhoneCodeVerifyActivity.class), R.id.phonecode_edit, "+61-412000099");
        opened(VerifySuccessActivity.class);

        UserInfoData held = helper.getUserInfo().blockingFirst().getData();
        assertEquals("ava@newmail.test", held.getEmail());
        // The bank returns the mobile number with a space after the area code.
        assertEquals("+61 412000099", held.getFormat_mobile());
    }

    /** A new customer (no account opened yet) picks an app ID, binds a friend's invite code and switches to Chinese. */
    @Test
    public void appIdInviteCodeAndLanguage() throws Exception {
        // The first login only reads the invite code; the second login makes the new customer the
        // active one for the rest of the test.
        String avasCode = logIn(server, "61-412000001").getUserInfo().blockingFirst().getData().getInvite_code();
        RetrofitHelper helper = logIn(server, "61-412000077");
        UserCenterActivity settings = openSettings();

        click(settings.findViewById(R.id.bano_edit));
        EditBanoIdActivity appId = opened(EditBanoIdActivity.class);
        ((EditText) appId.findViewById(R.id.bank_line1)).setText("kai.lee77");
        click(appId.findViewById(R.id.save_button));
        waitFor("the app ID screen closed", appId::isFinishing);
        // Robolectric does not route results between separately built activities, so the app ID
        // screen's result code and intent are delivered to settings by hand.
        shadowOf(settings).receiveResult(appId.getIntent(), shadowOf(appId).getResultCode(), shadowOf(appId).getResultIntent());
        waitForText(settings, "App ID updated");
        // onResume is called directly so settings reloads and shows the new ID.
        settings.onResume();
        waitForText(settings, "App ID: kai.lee77");

        click(settings.findViewById(R.id.invide_layout));
        InvideCodeActivity invite = opened(InvideCodeActivity.class);
        ((EditText) invite.findViewById(R.id.input_edit)).setText(avasCode);
        click(invite.findViewById(R.id.next_button_step));
        waitFor("the invite screen closed", invite::isFinishing);
        settings.onResume();
        waitFor("the invite row hidden", () -> settings.findViewById(R.id.invide_layout).getVisibility() == View.GONE);
        // The invite screen's window is searched for the text "success", which must not appear.
        assertNull("a bound code shows no message", Screens.find(invite.getWindow().getDecorView(), "success"));

        click(settings.findViewById(R.id.language_layout));
        LanguageChangeActivity language = opened(LanguageChangeActivity.class);
        click(language.findViewById(R.id.language_zh));
        // The chosen language is read back from the device name held in Constants.
        waitFor("Chinese chosen", () -> "zh-CN".equals(Constants.INSTANCE.getDeviceName()));

        UserInfoData held = helper.getUserInfo().blockingFirst().getData();
        assertEquals("kai.lee77", held.getBano_id());
        // The bank's invite status after binding is checked as "1".
        assertEquals("1", held.getInvite_status());
        // A new code is sent first so that lastCodeSentTo returns it. The profile from this fresh
        // login shows that the language was stored at the bank, not only in the app.
        helper.sendMsg("login", "61-412000077", "mobile").blockingFirst();
        assertEquals("zh-CN", helper.loginWithCode("61-412000077", server.lastCodeSentTo("+61-412000077"), "", "mobile")
                .blockingFirst().getData().getProfile().getLang());
    }

    /** Ava picks Chinese on the language screen: back on the home tab and in her settings the texts are Chinese; picking English brings English back. */
    @Test
    public void languageSwitchChangesTheScreensTexts() throws Exception {
        logIn(server, "61-412000001");
        UserCenterActivity settings = openSettings();
        // The English text is waited for before switching, so the later Chinese checks start from
        // a known state.
        waitForText(settings, "Log out");

        click(settings.findViewById(R.id.language_layout));
        LanguageChangeActivity language = opened(LanguageChangeActivity.class);
        waitForText(language, "Language");
        click(language.findViewById(R.id.language_zh));
        waitFor("Chinese chosen", () -> "zh-CN".equals(Constants.INSTANCE.getDeviceName()));
        // the language screen rebuilds itself (recreate) in the language picked
        LanguageChangeActivity[] rebuilt = new LanguageChangeActivity[1];
        waitFor("the language screen rebuilt", () -> {
            for (Activity shown : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
                // The rebuilt screen has the same class as the first, so it is told apart by
                // identity among the resumed activities.
                if (shown instanceof LanguageChangeActivity && shown != language) rebuilt[0] = (LanguageChangeActivity) shown;
            }
            return rebuilt[0] != null;
        });
        waitForText(rebuilt[0], "\u8bed\u8a00"); // 语言
        // Going back from the rebuilt language screen leads to MainActivity, not to settings.
        rebuilt[0].getOnBackPressedDispatcher().onBackPressed();
        MainActivity home = opened(MainActivity.class);
        // the bottom tabs in MainActivity's order: home, card, invest, transactions
        int[] tabs = {R.id.navigation_home, R.id.navigation_investment, R.id.navigation_payment, R.id.navigation_account};
        String[] chinese = {"\u9996\u9875", "\u5361\u7247", "\u6295\u8d44", "\u4ea4\u6613\u8bb0\u5f55"}; // 首页 卡片 投资 交易记录
        waitForText(home, chinese[0]);
        // Titles are compared by position: tabs[i] must show chinese[i].
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(chinese[i], ((BottomNavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(tabs[i]).getTitle().toString());
        }

        click(home.findViewById(R.id.user_header_layout));
        UserCenterActivity chineseSettings = opened(UserCenterActivity.class);
        waitForText(chineseSettings, "\u9000\u51fa\u767b\u5f55"); // 退出登录
        click(chineseSettings.findViewById(R.id.language_layout));
        LanguageChangeActivity chineseLanguage = opened(LanguageChangeActivity.class);
        waitForText(chineseLanguage, "\u8bed\u8a00"); // 语言
        click(chineseLanguage.findViewById(R.id.language_en));
        waitFor("English chosen", () -> "en-US".equals(Constants.INSTANCE.getDeviceName()));
        // Three language screens have existed by now, so the earlier rebuilt one is kept aside and
        // the slot cleared, and the search skips every earlier instance.
        LanguageChangeActivity leftInChinese = rebuilt[0];
        rebuilt[0] = null;
        waitFor("the language screen rebuilt", () -> {
            for (Activity shown : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
                if (shown instanceof LanguageChangeActivity && shown != chineseLanguage && shown != leftInChinese) {
                    rebuilt[0] = (LanguageChangeActivity) shown;
                }
            }
            return rebuilt[0] != null;
        });
        waitForText(rebuilt[0], "Language");
        rebuilt[0].getOnBackPressedDispatcher().onBackPressed();
        MainActivity englishHome = opened(MainActivity.class);
        String[] english = {"Home", "Card", "Invest", "Transactions"};
        waitForText(englishHome, english[0]);
        // The same tab IDs must now show the English titles in the same order.
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(english[i], ((BottomNavigationView) englishHome.findViewById(R.id.nav_view)).getMenu().findItem(tabs[i]).getTitle().toString());
        }
    }

    /** Ava leaves the language screen without picking a language: she is back in her settings, not sent home. */
    @Test
    public void leavingTheLanguageScreenUnchangedKeepsTheSettingsOpen() throws Exception {
        logIn(server, "61-412000001");
        UserCenterActivity settings = openSettings();
        click(settings.findViewById(R.id.language_layout));
        LanguageChangeActivity language = opened(LanguageChangeActivity.class);
        // Leaving without a choice must finish only the language screen, with no activity started
        // through the application.
        language.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(language.isFinishing());
        assertFalse(settings.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Ava logs in on the login screens, which keep her profile's language: the language screen ticks that one alone. */
    @Test
    public void theLanguageScreenTicksTheLanguageOfHerProfile() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The preference is stored before openLogin so the login screen finds it when it starts.
        SharedPreferenceUtils.Companion.getUserPreferences(app).edit().putBoolean("show_guide", false).apply();
        RouterUtils.Companion.openLogin(0, app);
        // not closed after the test: its resend countdown runs on for a minute and needs it
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        click(login.findViewById(R.id.login_button_en));
        // The step-two views appear only after the English button is handled, so their absence is
        // checked before the area code is read.
        waitFor("the default area code", () -> login.findViewById(R.id.login_step2_title2) != null
                && "+61".contentEquals(((TextView) login.findViewById(R.id.login_step2_title2)).getText()));
        ((EditText) login.findViewById(R.id.login_step2_edit)).setText("412000001");
        CheckBox terms = login.findViewById(R.id.show_info_check);
        // The box is clicked only when unchecked, since a click on a ticked box would untick it.
        if (!terms.isChecked()) click(terms);
        click(login.findViewById(R.id.next_button_step2));
        waitFor("the code screen", () -> login.findViewById(R.id.login_step3_edit) != null);
        ((EditText) login.findViewById(R.id.login_step3_edit)).setText(server.lastCodeSentTo("+61-412000001"));
        waitFor("logged in", UserCenterFactory.getInstance(app)::isLoggedIn);
        // Activities started during login are discarded before settings are opened.
        shadowOf(app).clearNextStartedActivities();

        click(openSettings().findViewById(R.id.language_layout));
        LanguageChangeActivity language = opened(LanguageChangeActivity.class);
        // The language kept from the login screens is English, so only its tick is visible; the
        // Chinese tick is INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, language.findViewById(R.id.language_en_pic).getVisibility());
        assertEquals(View.INVISIBLE, language.findViewById(R.id.language_zh_pic).getVisibility());
    }

    /** Help and FAQ opens, in the app's web screen, the help page the bank serves. */
    @Test
    public void helpAndFaqOpensTheBanksHelpPage() throws Exception {
        logIn(server, "61-412000001");
        click(openSettings().findViewById(R.id.qustion_layout));
        // The URL is read from the web screen's "url" extra and must be the base URL plus "/help".
        String url = opened(BargainWebActivity.class).getIntent().getStringExtra("url");
        assertEquals(Constants.baseUrl + "/help", url);
        // The page is fetched directly to check that the server serves the help content at that
        // address.
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("<title>Help and FAQ</title>") && page.contains("Paying friends"));
        }
    }

    /** A taken app ID and an unknown invite code are refused with the bank's words, and the screens stay open. */
    @Test
    public void takenAppIdAndUnknownInviteCodeAreRefused() throws Exception {
        logIn(server, "61-412000078");
        UserCenterActivity settings = openSettings();

        click(settings.findViewById(R.id.bano_edit));
        EditBanoIdActivity appId = opened(EditBanoIdActivity.class);
        ((EditText) appId.findViewById(R.id.bank_line1)).setText("avachen");
        click(appId.findViewById(R.id.save_button));
        // The refusal text checked here comes from the bank, and the screen must stay open.
        waitForText(appId, "This app ID is already taken");
        assertFalse(appId.isFinishing());
        // The app ID screen is finished by hand before the invite row on settings is clicked.
        appId.finish();

        click(settings.findViewById(R.id.invide_layout));
        InvideCodeActivity invite = opened(InvideCodeActivity.class);
        ((EditText) invite.findViewById(R.id.input_edit)).setText("ZZZZZZ");
        click(invite.findViewById(R.id.next_button_step));
        waitForText(invite, "This invite code does not exist");
        assertFalse(invite.isFinishing());
    }

    /**
     * Types the last code the server sent to sentTo, given in the server's "+area-number" form;
     * nothing is clicked, so the caller's next opened() expects the screen to move on by itself.
     */
    private void enterCode(android.app.Activity screen, int field, String sentTo) throws InterruptedException {
        ((EditText) screen.findViewById(field)).setText(server.lastCodeSentTo(sentTo));
    }

    private UserCenterActivity openSettings() throws InterruptedException {
        // Settings is opened through the router rather than by a click, so any test can reach it
        // after logging in.
        RouterUtils.Companion.openUserCenter();
        return opened(UserCenterActivity.class);
    }
}
