/*
 * Presenter for the open-error dialog that fetches user info and reports the outcome to the view.
 * A successful emission is forwarded as is, and a failure is forwarded as null after the base
 * subscriber has handled it, so the dialog gets exactly one callback path for both outcomes.
 */
package com.lanlaren.app.ui.dialog

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class AppOpenDialogActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<AppOpenDialogActivityView?>(retrofitHelper) {
    fun fetchUserInfo() {
        // Loading is shown only while a view is attached.
        if (view != null) {
            view!!.showLoading()
        }
        // Registering the subscription lets the presenter dispose it along with its other work.
        addDisposable(
            retrofitHelper.userInfo
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(
                    object : CommonSubscriber<UserInfoResult?>(view) {
                        override fun onNext(data: UserInfoResult?) {
                            view!!.onUserInfoLoaded(data)
                        }

                        override fun onComplete() {
                            super.onComplete()
                        }

                        override fun onError(t: Throwable?) {
                            super.onError(t)
                            // Base error handling runs first, then null tells the dialog to stay
                            // open for retry.
                            view!!.onUserInfoLoaded(null)
                        }
                    })
        )
    }
}
