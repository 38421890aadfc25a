/*
 * Presenter that decides when the welcome screen may navigate and fetches user info for it.
 * startLaunchFlow either calls navigateNext at once or polls for a token on an RxJava loop.
 * loadUserInfo reports every outcome through onUserInfoLoaded. Both subscriptions are added
 * through addDisposable.
 */
package com.lanlaren.app

import android.text.TextUtils
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.Constants
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.net.RetrofitHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WelcomeActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<WelcomeView>(retrofitHelper) {

    /**
     * Poll budget in milliseconds for startLaunchFlow; it rises by 1000 per empty-token check and
     * resets to 0 on navigation.
     */
    var retryCount = 0

    fun loadUserInfo() {
        addDisposable(retrofitHelper.getUserInfo()
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<UserInfoResult>(view) {//订阅
                override fun onNext(result: UserInfoResult) {
                    view.onUserInfoLoaded(result)
                }

                override fun onComplete() {
                    super.onComplete()
                }

                // Errors are passed on as null so the view takes its error path.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.onUserInfoLoaded(null)
                }
            }))
    }

    fun startLaunchFlow(fullLaunch: Boolean) {
        if (!fullLaunch) {
            view?.navigateNext()
            return
        }

        // Each subscription checks the token once. While the token is empty and retryCount is at
        // most 5000, it emits and completes, and repeatWhen resubscribes after 1000 ms. Starting
        // from 0, the checks at 0, 1000, … 5000 repeat, so the seventh check, about six seconds
        // in, navigates even without a token. The navigating branch never completes, so no further
        // repeat is scheduled.
        val signalFlow = Flowable.create(
            FlowableOnSubscribe<Any> { emitter ->
                if (TextUtils.isEmpty(Constants.token) && retryCount <= 5000) {
                    retryCount += 1000
                    emitter.onNext(1L)
                    emitter.onComplete()
                } else {
                    retryCount = 0
                    AndroidSchedulers.mainThread().scheduleDirect { view?.navigateNext() }
                }
            },
            BackpressureStrategy.LATEST
        )

        addDisposable(
            signalFlow
                .repeatWhen { objectFlowable ->
                    objectFlowable.delay(
                        1000L, TimeUnit.MILLISECONDS
                    )
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe()
        )
    }
}
