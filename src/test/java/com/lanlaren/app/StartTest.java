/*
 * Robolectric tests that start WelcomeActivity from the package's launch intent and check which
 * activity it opens. Two saved states are covered. With no user, the guide opens, and login opens
 * once show_guide is false. A logged-in user with a preset PIN on a device without biometrics gets
 * BiometricActivity. screenAfterWelcome drives the main looper until the application or the
 * welcome activity records a started activity, and fails after 15 seconds. setUp calls
 * ShadowARouterClassUtils.restartARouter with each test's application before any screen opens.
 */
package com.lanlaren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.RegisterBean;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.ui.biometric.BiometricActivity;
import com.lanlaren.app.ui.biometric.SecurityUtils;
import com.lanlaren.app.ui.login.LoginActivity;
import com.lanlaren.app.util.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.time.Duration;

/** Job 1, the start: the launcher's WelcomeActivity hands over to the screen the saved state calls for. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;

    @Before
    public void setUp() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        ShadowARouterClassUtils.restartARouter(app);
    }

    @Test
    public void withoutSavedUserTheGuideOpensThenLoginOnceTheGuideWasSeen() throws InterruptedException {
        assertEquals(GuideActivity.class.getName(), screenAfterWelcome());
        // the guide's close button leads to login
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Screens.click(guide.findViewById(R.id.close_img));
        // The guide starts login itself, so the started intent is read from the guide's shadow and
        // not from the application's.
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // apply writes to disk later but updates the in-memory preferences at once, so the next
        // launch already sees show_guide as false.
        SharedPreferenceUtils.Companion.getUserPreferences(app).edit().putBoolean("show_guide", false).apply();
        assertEquals(LoginActivity.class.getName(), screenAfterWelcome());
    }

    @Test
    public void savedUserWithPresetPinGetsThePinCheck() throws InterruptedException {
        UserCenter userCenter = UserCenterFactory.getInstance(app);
        // A minimal login reply, code 0 with both tokens and a profile id, parsed by Gson into
        // RegisterBean and saved as the current session.
        userCenter.saveLoginProfile(new Gson().fromJson("{\"code\":0,\"msg\":\"\",\"data\":{\"access_token\":\"a1\","
                + "\"refresh_token\":\"r1\",\"token_type\":\"Bearer\",\"profile\":{\"id\":\"u1\"}}}", RegisterBean.class));
        SecurityUtils.INSTANCE.setBanoPwdPreset(app, userCenter, true);
        // A device without biometrics: the PIN alone guards the session.
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);
        // MyApplication reads the saved session's token when the process starts.
        Constants.INSTANCE.setToken(userCenter.getAccessToken());

        assertEquals(BiometricActivity.class.getName(), screenAfterWelcome());
    }

    /** Opens the launcher activity as the system does and returns the class of the screen it starts. */
    private String screenAfterWelcome() throws InterruptedException {
        // This is the intent a launcher would send, so WelcomeActivity sees the same action and
        // category as on a real start.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The splash keeps its window, so the welcome screen is resumed but never drawn.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch)
                .create().start().postCreate(null).resume().get();
        // Each pass idles the looper for 100 ms and sleeps 20 ms. The loop ends as soon as a start
        // is recorded or the 15-second deadline passes.
        long deadline = System.currentTimeMillis() + 15_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
            // WelcomeActivity may start the next screen through the application context or through
            // itself, so both shadows are checked.
            if (next == null) next = shadowOf(welcome).getNextStartedActivity();
            // The short real sleep gives work on other threads time to post back to the main
            // looper before the next pass.
            Thread.sleep(20);
        }
        assertNotNull("WelcomeActivity opened no screen", next);
        return next.getComponent().getClassName();
    }
}
