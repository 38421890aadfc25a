/*
 * Runs the profile screen's network calls through RetrofitHelper and reports each result back to
 * EditProfileView. Every request is put on the schedulers from RxUtil, wrapped in a
 * CommonSubscriber and registered with addDisposable. On success, all but the upload call
 * showEmptyView before the matching view callback.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.R
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.model.upload.UploadImageBean
import com.lanlaren.app.net.Http403Excption
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class EditProfilePresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<EditProfileView>(retrofitHelper) {
    /**
     * showLoading is true on resume and false for retry and for post-avatar refreshes; this
     * subscriber gets false as its second argument, unlike the other calls.
     */
    fun loadUserInfo(showLoading: Boolean) {
        if (showLoading) {
            view.showLoading()
        }
        addDisposable(retrofitHelper.getUserInfo()
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<UserInfoResult>(view, false) {
                override fun onNext(result: UserInfoResult) {
                    view.showEmptyView()
                    view.onUserInfoLoaded(result)
                }
            })
        )
    }

    /**
     * Requests an email code for changing the mobile number; the view then opens the email-code
     * screen in onEmailCodeSent.
     */
    fun sendEmailCode() {
        view.showLoading()
        addDisposable(retrofitHelper.sendEmailCodeForModifyMobile()
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult>(view) {
                override fun onNext(result: SendCodeForBindEmailResult) {
                    view.showEmptyView()
                    view.onEmailCodeSent(result)
                }
            })
        )
    }

    /**
     * Requests a phone code for changing the email; its result goes to onMobileCodeSent.
     */
    fun sendMobileCode() {
        view.showLoading()
        addDisposable(retrofitHelper.sendPhoneCodeForModifyEmail()
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult>(view) {
                override fun onNext(result: SendCodeForBindEmailResult) {
                    view.showEmptyView()
                    view.onMobileCodeSent(result)
                }
            })
        )
    }

    /**
     * Sends the uploaded image URL as the new avatar; onAvatarUpdated then triggers a fresh
     * loadUserInfo.
     */
    fun updateAvatar(avatarPath: String) {
        view.showLoading()
        addDisposable(retrofitHelper.uploadAvatar(avatarPath)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                override fun onNext(result: BaseResult) {
                    view.showEmptyView()
                    view.onAvatarUpdated(result)
                }
            })
        )
    }

    /**
     * Shows no loading indicator of its own; the byte arrays go to the CDN upload and the returned
     * URLs come back through onImageUploaded.
     */
    fun uploadImages(list: ArrayList<ByteArray>) {
        addDisposable(retrofitHelper.uploadCdnImages(list)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<UploadImageBean?>(view) {
                override fun onNext(result: UploadImageBean?) {
                    view.onImageUploaded(result)
                }

                // The base error handling runs first, and a 403 response also shows a specific
                // toast.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (e is Http403Excption) {
                        view.showToast(R.string.http_403_error)
                    }
                }
            })
        )
    }
}
