/*
 * Works out which lock or setup screen each user gets, from per-user shared-preference entries and
 * whether biometrics can authenticate. Two per-user entries are kept, each keyed by a fixed prefix
 * plus the user's uid: a "password preset" flag and a background timestamp. Start, resume and
 * setup flows combine these with the biometric check to open the all-methods, password-only,
 * biometric or password-setup route. Resume flows compare a timestamp stored through
 * saveBackGroupTime with backgroundTimeoutMs, then open their screen after a one-second delay.
 */
package com.lanlaren.app.ui.biometric

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.biometric.BiometricManager
import androidx.fragment.app.FragmentActivity
import com.lanlaren.app.MyApplication
import com.lanlaren.app.WelcomeActivity
import com.lanlaren.app.biometric.BiometricProvider
import com.lanlaren.app.biometric.BiometricUtils
import com.lanlaren.app.dc.UserCenter
import com.lanlaren.app.dc.UserCenterFactory
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.SharedPreferenceUtils
import com.lanlaren.app.util.Utility
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

object SecurityUtils {

    private const val TAG = "BiometricUtils"

    /**
     * Timeout in milliseconds; the default 120,000 is two minutes, and setBackgroundTimeoutSeconds
     * replaces it.
     */
    var backgroundTimeoutMs = 120_000L

    fun isBiometricEnabled(activity: FragmentActivity, usr: UserCenter?): Boolean {
        return BiometricUtils.isWelcomeNeeded(activity, usr)
    }

    /**
     * Reads the stored timestamp and then resets it to 0 through saveBackGroupTime, so a second
     * call returns false until a new time is saved. Example: backTime 1,000,000 and now 1,150,000
     * give 150,000, which is more than 120,000, so the result is true.
     */
    fun isBackgroundTimeExpired(context: Context, usr: UserCenter?): Boolean {
        val sp = SharedPreferenceUtils.getBanoPreferences(context)
        // A null usr makes the key end in "null", so every null user shares one entry.
        val backTime = sp.getLong("FINGER_TIME_BACK" + usr?.uid, 0)
        Utility.i(TAG, "isExt2M===backTime== $backTime  security_time  $backgroundTimeoutMs")
        saveBackGroupTime(context, usr, 0L)
        // A value of 0 means no time was recorded or it was already used.
        if (backTime == 0L) return false
        val currTime = System.currentTimeMillis()
        Utility.i(TAG, "isExt2M===== ${currTime - backTime}")
        return (currTime - backTime) > backgroundTimeoutMs
    }

    fun isBanoPwdPreset(context: Context, usr: UserCenter?): Boolean {
        return SharedPreferenceUtils.getBanoPreferences(context)
            .getBoolean("BANO_PWD_RADIO_had_pre" + usr?.uid, false)
    }

    fun hasBiometricBound(context: Context, usr: UserCenter?): Boolean {
        return BiometricProvider(context, true).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
               !TextUtils.isEmpty(BiometricUtils.readUsername(context, usr))
    }

    fun isBiometricAvailable(context: Context): Boolean {
        return BiometricProvider(context, true).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * True when biometrics can authenticate and a username is stored for this user, or when the
     * password flag is set.
     */
    fun isSecurityEnabled(context: Context, usr: UserCenter?): Boolean {
        return (BiometricProvider(context, true).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
                !TextUtils.isEmpty(BiometricUtils.readUsername(context, usr))) ||
                isBanoPwdPreset(context, usr)
    }

    /**
     * When the password is already preset, this only offers biometric setup if biometrics can
     * authenticate but no username is bound. Otherwise it does nothing. Every other case opens
     * password setup.
     */
    fun routeToSecurityPage(activity: Context, usr: UserCenter?, nextRouter: String?) {
        if (isSecurityEnabled(activity, usr)) {
            if (isBanoPwdPreset(activity, usr)) {
                if (!hasBiometricBound(activity, usr) && isBiometricAvailable(activity)) {
                    RouterUtils.openBiometricNew(activity, 0, nextRouter)
                }
            } else {
                RouterUtils.openBanoPasswordSet(nextRouter, activity)
            }
        } else {
            RouterUtils.openBanoPasswordSet(nextRouter, activity)
        }
    }

    /**
     * Acts only for a logged-in user who has some security set up. Password plus biometrics opens
     * the all-methods screen, password alone opens the password screen, and biometrics alone opens
     * the biometric screen.
     */
    fun onAppResume(activity: Activity, nextRouter: String?) {
        val usr = UserCenterFactory.getInstance(MyApplication.instance())
        if (usr.isLoggedIn && isSecurityEnabled(activity, usr)) {
            if (isBanoPwdPreset(activity, usr)) {
                if (hasBiometricBound(activity, usr)) {
                    onAppFrontForBiometricOrAll(activity, usr, nextRouter, true)
                } else {
                    onAppFrontForBanoPwd(activity, usr, nextRouter)
                }
            } else {
                onAppFrontForBiometricOrAll(activity, usr, nextRouter, false)
            }
        }
    }

    fun onAppFrontForBanoPwd(context: Context, usr: UserCenter?, nextRouter: String?) {
        if (isBackgroundTimeExpired(context, usr)) {
            if (!TextUtils.isEmpty(nextRouter)) {
                // Returns early if the next route already names the welcome or biometric screen,
                // so no lock screen opens over them.
                if (nextRouter!!.contains(WelcomeActivity::class.java.simpleName)) return
                if (nextRouter.contains(BiometricActivity::class.java.simpleName)) return
            }
            // RxJava's delay runs on its computation scheduler by default, so the route call
            // happens one second later on that scheduler.
            Flowable.just("delay").delay(1, TimeUnit.SECONDS).subscribe {
                Utility.i(TAG, "onAppFront=====ext 2m -show only bano pwd")
                RouterUtils.openBiometricBanoPwd(context, 1, "")
            }
        }
    }

    fun onAppFrontForBiometricOrAll(context: Context, usr: UserCenter?, nextRouter: String?, showAll: Boolean) {
        if (isBackgroundTimeExpired(context, usr)) {
            Utility.i(TAG, "onAppFront=====ext 2m")
            if (!TextUtils.isEmpty(nextRouter)) {
                if (nextRouter!!.contains(WelcomeActivity::class.java.simpleName)) return
                if (nextRouter.contains(BiometricActivity::class.java.simpleName)) return
            }
            Flowable.just("delay").delay(1, TimeUnit.SECONDS).subscribe {
                Utility.i(TAG, "onAppFront=====ext 2m -show 2")
                // showAll chooses the combined screen; false means biometrics is the only method
                // set up.
                if (showAll) {
                    RouterUtils.openBiometricAllDone(context, 1, "")
                } else {
                    RouterUtils.openBiometricNew(context, 1, "")
                }
            }
        }
    }

    /**
     * Makes the same choice as onAppResume but with no timeout check. It passes nextRouter with
     * mode 3, and opens password setup when no method is set up.
     */
    fun onAppStart(context: Context, usr: UserCenter?, nextRouter: String?) {
        Utility.i(TAG, " onAppStart ")
        if (isSecurityEnabled(context, usr)) {
            if (isBanoPwdPreset(context, usr)) {
                if (hasBiometricBound(context, usr)) {
                    Utility.i(TAG, " onAppStart v all")
                    showAllVerification(context, nextRouter)
                } else {
                    Utility.i(TAG, " onAppStart v bano pwd")
                    showBanoPwdVerification(context, nextRouter)
                }
            } else {
                Utility.i(TAG, " onAppStart v bano biometric")
                showBiometricVerification(context, nextRouter)
            }
        } else {
            Utility.i(TAG, " onAppStart set bano pwd")
            RouterUtils.openBanoPasswordSet(nextRouter, context)
        }
    }

    fun showAllVerification(context: Context, nextRouter: String?) {
        BiometricUtils.routeOnAppStart(context, nextRouter)
    }

    fun showBiometricVerification(context: Context, nextRouter: String?) {
        RouterUtils.openBiometricNew(context, 3, nextRouter)
    }

    fun showBanoPwdVerification(context: Context, nextRouter: String?) {
        RouterUtils.openBiometricBanoPwd(context, 3, nextRouter)
    }

    /**
     * Writes only for a non-null, logged-in user with security enabled; otherwise the stored value
     * is left unchanged. Passing 0 clears the timestamp.
     */
    fun saveBackGroupTime(context: Context, usr: UserCenter?, currTime: Long) {
        if (usr != null && usr.isLoggedIn && isSecurityEnabled(context, usr)) {
            val sp = SharedPreferenceUtils.getBanoPreferences(context)
            sp.edit().putLong("FINGER_TIME_BACK" + usr.uid, currTime).apply()
            Utility.i(TAG, "saveBackGroupTime===== $currTime")
        }
    }

    fun setBackgroundTimeoutSeconds(sec: Long?) {
        // Null or 0 restores 120,000 ms; for example, 30 becomes 30,000 ms.
        backgroundTimeoutMs = if (sec == null || sec == 0L) 120_000L else sec * 1000
    }

    fun setBanoPwdPreset(context: Context, usr: UserCenter?, enable: Boolean) {
        SharedPreferenceUtils.getBanoPreferences(context).edit()
            .putBoolean("BANO_PWD_RADIO_had_pre" + usr?.uid, enable).apply()
    }

    /**
     * Returns true when it has opened password setup, so the caller can stop its own flow.
     */
    fun routeIfBanoPwdNotPreset(activity: Context, usr: UserCenter?, nextRouter: String?): Boolean {
        if (isBanoPwdPreset(activity, usr)) {
            return false
        }
        RouterUtils.openBanoPasswordSet(nextRouter, activity)
        return true
    }

    /**
     * Returns true only when BiometricUtils.showWelcome returns true. That call is reached when a
     * welcome is needed, or when no username is stored and no biometrics are enrolled. Every other
     * case returns false.
     */
    fun isVerificationSatisfied(activity: FragmentActivity, usr: UserCenter?, route: String?): Boolean {
        val username = BiometricUtils.readUsername(activity, usr)
        if (BiometricUtils.isWelcomeNeeded(activity, usr)) {
            if (BiometricUtils.showWelcome(activity, route)) {
                return true
            }
        } else
            if (TextUtils.isEmpty(username)) {
                if (BiometricUtils.hasNoEnrolledBiometrics(activity)) {
                    if (BiometricUtils.showWelcome(activity, route)) {
                        return true
                    }
                }
            }
        return false
    }

}
