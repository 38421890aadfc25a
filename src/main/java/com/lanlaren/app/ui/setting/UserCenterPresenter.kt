/*
 * Turns each user-center request into a RetrofitHelper Flowable, applies
 * rxFlowableSchedulerHelper, keeps the subscription through addDisposable and hands the result to
 * UserCenterView. Several calls show a loading state first and clear it with showEmptyView on
 * success. Errors go to CommonSubscriber, and some overrides of onError still notify the view with
 * null so its follow-up steps run. The only state kept between calls is sessionKey, used by
 * biometric actions.
 */
package com.lanlaren.app.ui.setting

import android.text.TextUtils
import com.lanlaren.app.R
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.biometric.BiometricBean
import com.lanlaren.app.model.closeAccount.CloseAccountReason
import com.lanlaren.app.model.openaccount.OpenAccount
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.model.upload.UploadImageBean
import com.lanlaren.app.net.Http403Excption
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.util.BankUtil
import javax.crypto.Cipher
import javax.inject.Inject

class UserCenterPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<UserCenterView>(retrofitHelper) {


    /**
     * Reused across biometric requests until a non-null result or an error clears it; when it is
     * null or empty, the next authenticate builds a new one.
     */
    private var sessionKey: String? = null

    fun authenticate(action: String, cipher: Cipher?) {
        // Example: the first call stores the md5 of "android++" plus the current millis. A
        // non-null BiometricBean then resets it to null, so the next call builds a fresh key,
        // while a null result keeps the same key for a retry.
        if (TextUtils.isEmpty(sessionKey)) {
            sessionKey = BankUtil.md5("android++" + System.currentTimeMillis())
        }


        addDisposable(retrofitHelper.biometricAction(action, sessionKey)
            .compose(RxUtil.rxFlowableSchedulerHelper()).subscribeWith(object : CommonSubscriber<BiometricBean?>(view) {
                override fun onNext(t: BiometricBean?) {
                    if (t != null) setSessionKey(null)
                    view.showBiometricResult(t, cipher)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    setSessionKey(null)
                }
            }))
    }

    fun closeAccount() {
        addDisposable(retrofitHelper.closeAccountReasons
            .compose(RxUtil.rxFlowableSchedulerHelper()).subscribeWith(object : CommonSubscriber<CloseAccountReason?>(view) {
                override fun onNext(t: CloseAccountReason?) {
                    view.showEmptyView()
                    view.showCloseAccountReason(t)
                }
            }))
    }

    fun loadAccounts(openAfterLoad: Boolean) {
        addDisposable(retrofitHelper.getAccounts("").compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<AccountList?>(view) {
                override fun onNext(t: AccountList?) {
                    view.showEmptyView()
                    view.showAccountList(t, openAfterLoad)
                }

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // On failure the view is still told, with a null list, so a pending
                    // openAfterLoad still goes ahead.
                    view.showAccountList(null, openAfterLoad)
                }
            }))
    }

    fun openAccount(state: Int) {
        view.showLoading()
        addDisposable(
            retrofitHelper.openAccountState
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<OpenAccount?>(view) {
                    override fun onNext(t: OpenAccount?) {
                        view.showEmptyView()
                        view.showOpenAccount(t, state)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // Null on failure, so the view still posts the requested state.
                        view.showOpenAccount(null, state)
                    }
                })
        )
    }

    fun loadUserInfo(withLoading: Boolean) {
        if (withLoading)
            view.showLoading()
        addDisposable(
            retrofitHelper.userInfo
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<UserInfoResult?>(view) {
                    override fun onNext(t: UserInfoResult?) {
                        view.showEmptyView()
                        view.showUserInfo(t)
                    }
                })
        )
    }

    /**
     * Calls the logout endpoint; on success only the loading state is cleared, and the result is
     * not passed on.
     */
    fun updateSettings() {
        view.showLoading()
        addDisposable(
            retrofitHelper.logout()
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(
                    object : CommonSubscriber<BaseResult?>(view) {
                        override fun onNext(t: BaseResult?) {
                            view.showEmptyView()
                        }
                    })
        )
    }

    fun sendBindEmailCode() {
        view?.showLoading()
        addDisposable(
            retrofitHelper.sendSecurityCodeByPhone()
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult?>(view) {
                    override fun onNext(t: SendCodeForBindEmailResult?) {
                        view?.showEmptyView()
                        view?.showBindEmailCode(t)
                    }
                })
        )
    }

    /**
     * Called from the authenticate subscriber with null to force a new key on the next request.
     */
    fun setSessionKey(sessionKey: String?) {
        this.sessionKey = sessionKey
    }

    fun uploadAvatar(avatarPath: String) {
        view.showLoading()
        addDisposable(
            retrofitHelper.uploadAvatar(avatarPath)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(
                    object : CommonSubscriber<BaseResult?>(view) {
                        override fun onNext(t: BaseResult?) {
                            view.showEmptyView()
                            view.onAvatarUpdated(t)
                        }
                    })
        )
    }

    /**
     * Sends the raw image bytes to the CDN upload. The returned urls reach showUploadedImages
     * without any loading state being cleared. A 403 adds its own toast after the base error
     * handling.
     */
    fun uploadImages(imgs: ArrayList<ByteArray>) {
        addDisposable(retrofitHelper.uploadCdnImages(imgs)
                .compose(RxUtil.rxFlowableSchedulerHelper()).subscribeWith(object : CommonSubscriber<UploadImageBean?>(view) {
                    override fun onNext(t: UploadImageBean?) {
                        view.showUploadedImages(t)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        if (t is Http403Excption) {
                            view.showToast(R.string.http_403_error)
                        }
                    }
                }))
    }
}
