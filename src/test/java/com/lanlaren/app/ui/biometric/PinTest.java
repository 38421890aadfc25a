package com.lanlaren.app.ui.biometric;

import static com.lanlaren.app.testing.Screens.click;
import static com.lanlaren.app.testing.Screens.logIn;
import static com.lanlaren.app.testing.Screens.opened;
import static com.lanlaren.app.testing.Screens.tap;
import static com.lanlaren.app.testing.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.widget.EditText;

import com.lanlaren.app.MainActivity;
import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.biometric.BiometricUtils;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.testing.Screens;
import com.lanlaren.app.testing.ShadowARouterClassUtils;
import com.lanlaren.app.testing.TestAndroidKeyStore;
import com.lanlaren.app.ui.setting.PhoneCodeVerifyActivity;
import com.lanlaren.app.ui.setting.UserCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.Executor;

import stubserver.BankServer;

/**
 * Job 3 on a device without biometrics: Dan sets his PIN when the app opens after login, the PIN check at the
 * next start refuses a wrong PIN and takes his, and "forgot passcode" with the SMS code and his date of birth
 * lets him set a new one. With a fingerprint on the device and turned on in the settings, his finger logs him in.
 */
@RunWith(RobolectricTestRunner.class)
public class PinTest {
    private static final String DAN = "61-412000004";
    private final BankServer server = new BankServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    @Config(shadows = FingerPrompt.class)
    public void aPinIsSetCheckedAndResetByDateOfBirth() throws Exception {
        TestAndroidKeyStore.install();
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);
        ShadowARouterClassUtils.restartARouter(app);
        Constants.baseUrl = "http://127.0.0.1:" + server.start(0);
        RetrofitHelper helper = logIn(server, DAN);
        // as the code screen opens the tabs after login; they greet Dan, then ask for a PIN as he has none
        RouterUtils.Companion.openTabWithLogin("", true);
        tap(opened(MainActivity.class), "Done");

        BanoPasswordSetActivity set = opened(BanoPasswordSetActivity.class);
        tap(set, "Confirm");
        setPin(set, "135790");
        opened(BanoPwdSuccessActivity.class);

        BiometricActivity check = pinCheckAtStart();
        enterPin(check, "246802");
        waitForText(check, "The PIN is incorrect", true);
        enterPin(check, "135790");
        opened(MainActivity.class);

        // forgot: the SMS code, then the date of birth, then a new PIN
        click(pinCheckAtStart().findViewById(R.id.forget_pwd));
        ((EditText) opened(PhoneCodeVerifyActivity.class).findViewById(R.id.phonecode_edit))
                .setText(server.lastCodeSentTo("+" + DAN));
        DobVerifyActivity birth = opened(DobVerifyActivity.class);
        enterBirth(birth, "16", "06", "1992");
        waitForText(birth, "The date of birth does not match our records");
        enterBirth(birth, "15", "06", "1992");
        setPin(opened(BanoPasswordSetActivity.class), "975310");
        opened(BanoPwdSuccessActivity.class);

        // the server now holds the new PIN only
        assertEquals(0, helper.validateSecurityCode("975310").blockingFirst().getCode());
        assertThrows(RuntimeException.class, () -> helper.validateSecurityCode("135790").blockingFirst());

        // on a device with a fingerprint he turns it on in the settings; at the next start his finger lets him in
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        RouterUtils.Companion.openUserCenter();
        click(opened(UserCenterActivity.class).findViewById(R.id.finger_toggle));
        FingerPrompt.touch();
        Screens.waitFor("the fingerprint on", () -> BiometricUtils.INSTANCE.isFingerprintEnabled(app, UserCenterFactory.getInstance(app)));
        pinCheckAtStart();
        FingerPrompt.touch();
        opened(MainActivity.class);
    }

    /** The device's fingerprint prompt: it keeps the cipher the app hands it and gives it back when the finger touches. */
    @Implements(BiometricPrompt.class)
    public static class FingerPrompt {
        private static Runnable finger;

        @Implementation
        protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
                                    BiometricPrompt.AuthenticationCallback callback) {
            finger = () -> executor.execute(() -> callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(
                    BiometricPrompt.AuthenticationResult.class, ClassParameter.from(BiometricPrompt.CryptoObject.class, crypto),
                    ClassParameter.from(int.class, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))));
        }

        static void touch() throws InterruptedException {
            Screens.waitFor("the fingerprint prompt", () -> finger != null);
            finger.run();
            finger = null;
            Screens.idle(100);
        }
    }

    /** The check WelcomeActivity starts for a logged-in user with a PIN. */
    private BiometricActivity pinCheckAtStart() throws InterruptedException {
        SecurityUtils.INSTANCE.onAppStart(app, UserCenterFactory.getInstance(app), "");
        return opened(BiometricActivity.class);
    }

    private static void setPin(BanoPasswordSetActivity screen, String pin) throws InterruptedException {
        enterPin(screen, pin);
        waitForText(screen, "Enter the passcode again");
        enterPin(screen, pin);
        click(screen.findViewById(R.id.save_button));
    }

    private static void enterPin(Activity screen, String pin) throws InterruptedException {
        click(screen.findViewById(R.id.splitEdit2));
        ((EditText) screen.findViewById(R.id.splitEdit2)).setText(pin);
        Screens.idle(100);
    }

    private static void enterBirth(DobVerifyActivity screen, String day, String month, String year) throws Exception {
        click(screen.findViewById(R.id.dob_d));
        ((EditText) screen.findViewById(R.id.dob_d)).setText(day);
        ((EditText) screen.findViewById(R.id.dob_m)).setText(month);
        ((EditText) screen.findViewById(R.id.dob_y)).setText(year);
        click(screen.findViewById(R.id.next_button_step2));
    }
}
