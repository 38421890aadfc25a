/*
 * Drives a biometric and security-code screen through its BiometricActivityPresenterView. Each
 * method starts a Retrofit call, registers the subscription with addDisposable and reports the
 * outcome through one view callback. Most methods show loading first and switch to the empty view
 * when a result arrives. verifyBiometric keeps sessionToken across calls. It creates a random
 * token when the field is empty and clears it after a non-null result or an error, so the call
 * after that starts with a fresh token.
 */
package com.lanlaren.app.ui.biometric

import android.text.TextUtils
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.RegisterBean
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.model.account.ConfigBean
import com.lanlaren.app.model.biometric.BiometricBean
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.net.RetrofitHelper
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.inject.Inject
import kotlin.jvm.JvmField

class BiometricActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<BiometricActivityPresenterView>(retrofitHelper) {

    /**
     * Reused across verifyBiometric calls until a call clears it; it can be set directly or
     * through setSessionToken.
     */
    @JvmField
    var sessionToken: String? = null

    /**
     * cipher and flag pass unchanged to onBiometricResult.
     */
    fun verifyBiometric(action: String, cipher: Cipher?, flag: Boolean) {
        view.showLoading()
        if (TextUtils.isEmpty(sessionToken)) {
            sessionToken = newSessionToken()
        }
        addDisposable(
            retrofitHelper.biometricAction(action, sessionToken)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BiometricBean?>(view) {
                    override fun onNext(result: BiometricBean?) {
                        view.showEmptyView()
                        // A null result keeps the token, so a retry sends the same one.
                        if (result != null) {
                            setSessionToken(null)
                        }
                        view.onBiometricResult(result, cipher, flag)
                    }

                    // super.onError runs first and then the token is cleared; onBiometricResult is
                    // not called on this path.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        setSessionToken(null)
                    }
                })
        )
    }

    /**
     * Failures go only to CommonSubscriber's own onError, so onConfigLoaded is not called for
     * them.
     */
    fun loadConfig() {
        view.showLoading()
        addDisposable(
            retrofitHelper.config
                .compose(RxUtil.rxFlowableSchedulerIoHelper())
                .subscribeWith(object : CommonSubscriber<ConfigBean?>(view) {
                    override fun onNext(result: ConfigBean?) {
                        view.showEmptyView()
                        view.onConfigLoaded(result)
                    }
                })
        )
    }

    /**
     * Passes the credentials to loginBiometric and hands the RegisterBean to the view unchanged.
     */
    fun register(username: String, passwoed: String) {
        view.showLoading()
        addDisposable(
            retrofitHelper.loginBiometric(username, passwoed)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<RegisterBean?>(view) {
                    override fun onNext(result: RegisterBean?) {
                        view.showEmptyView()
                        view.onRegisterResult(result)
                    }
                })
        )
    }

    /**
     * Runs without a loading indicator. It reports null to the view on failure, so the view gets a
     * callback either way.
     */
    fun loadUserInfo() {
        addDisposable(
            retrofitHelper.userInfo
                .compose(RxUtil.rxFlowableSchedulerIoHelper())
                .subscribeWith(object : CommonSubscriber<UserInfoResult?>(view) {
                    override fun onNext(result: UserInfoResult?) {
                        view.onUserInfoLoaded(result)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.onUserInfoLoaded(null)
                    }
                })
        )
    }

    fun sendBindEmailCode() {
        view.showLoading()
        addDisposable(
            retrofitHelper.sendSecurityCodeByPhone()
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object :
                    CommonSubscriber<SendCodeForBindEmailResult?>(view) {
                    override fun onNext(result: SendCodeForBindEmailResult?) {
                        view.showEmptyView()
                        view.onEmailCodeSent(result)
                    }
                })
        )
    }

    /**
     * The submitted code goes back to the view with the result, and with null when the request
     * fails.
     */
    fun verifyCode(code: String?) {
        view.showLoading()
        addDisposable(
            retrofitHelper.validateSecurityCode(code)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                    override fun onNext(baseResult: BaseResult?) {
                        view.showEmptyView()
                        view.onVerifyResult(baseResult, code)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.showEmptyView()
                        view.onVerifyResult(null, code)
                    }
                })
        )
    }

    /**
     * Passes 1 and null as the first two arguments along with both passwords. As in verifyCode, a
     * failure reaches the view as null.
     */
    fun submitVerification(loginPassword: String?, payPassword: String?) {
        addDisposable(
            retrofitHelper.validateSecurityCodeWithPassword(
                1,
                null,
                loginPassword,
                payPassword
            )
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                    override fun onNext(baseResult: BaseResult?) {
                        view.showEmptyView()
                        view.onSecurityResult(baseResult)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.showEmptyView()
                        view.onSecurityResult(null)
                    }
                })
        )
    }

    /**
     * Setting null makes the next verifyBiometric call generate a new token.
     */
    fun setSessionToken(sessionToken: String?) {
        this.sessionToken = sessionToken
    }

    /**
     * Builds a 32-character lowercase hex string from 16 random bytes. A negative byte such as -1
     * formats as "ff", so each byte gives exactly two characters.
     */
    private fun newSessionToken(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
