/*
 * Runs the two server calls of the email-bind screen: loading a step's page and sending the
 * bind-email code. Each call first shows loading on the view. It then runs the retrofitHelper
 * Flowable through RxUtil's scheduler helper into a CommonSubscriber and hands the disposable to
 * addDisposable. Results come back through the OpenAccountEmailActivityView callbacks.
 */
package com.lanlaren.app.ui.openaccount

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class OpenAccountEmailActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<OpenAccountEmailActivityView>(retrofitHelper) {

    companion object {
        // Gives subscribers declared outside this class access to the attached view
        @JvmStatic
        fun viewOf(presenter: OpenAccountEmailActivityPresenter): BaseView = presenter.view
    }

    fun loadPage(step: String) {
        view.showLoading()
        val subscribeWith = retrofitHelper
            .getOpenAccountStep(step)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<OpenAccountPageResult>(view, false) {
                // Success first switches the view to its empty state, then passes the page on.
                override fun onNext(bean: OpenAccountPageResult) {
                    view.showEmptyView()
                    view.onPageLoaded(bean)
                }

                // Errors go only to CommonSubscriber, so onPageLoaded is not called and the screen
                // keeps its earlier content.
                override fun onError(t: Throwable?) {
                    super.onError(t)
                }
            })
        this@OpenAccountEmailActivityPresenter.addDisposable(subscribeWith)
    }

    fun sendBindEmailCode(email: String) {
        view.showLoading()
        val subscribeWith = retrofitHelper
            .sendEmailCodeForBind(email)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult>(view) {
                override fun onNext(bindEmailBean: SendCodeForBindEmailResult) {
                    view.showEmptyView()
                    view.onSendCodeResult(bindEmailBean)

                }

                override fun onError(t: Throwable?) {
                    super.onError(t)
                    // Reports null after the base handling, so the activity can unlock its button
                    // and input after a failure too.
                    view.onSendCodeResult(null)
                }
            })
        this@OpenAccountEmailActivityPresenter.addDisposable(subscribeWith)
    }
}
