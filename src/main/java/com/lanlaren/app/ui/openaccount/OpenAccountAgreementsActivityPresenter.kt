/*
 * Presenter for the agreements screen. Each method shows loading, sends one request through
 * RetrofitHelper on the schedulers set by RxUtil, and registers the subscription with
 * addDisposable. Success calls showEmptyView and then hands the response to the view.
 */
package com.lanlaren.app.ui.openaccount

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.model.openaccount.TaxDefaultValue
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class OpenAccountAgreementsActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<OpenAccountAgreementsActivityView>(retrofitHelper) {

    public fun loadPage(step: String) {
        view.showLoading();
        // A failed page load only runs the base subscriber's error handling, so the activity's
        // pageBean stays null and submit stays inert.
        addDisposable(retrofitHelper.getOpenAccountStep(step)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<OpenAccountPageResult>(view, false) {
                    override fun onNext(result: OpenAccountPageResult) {
                        view.showEmptyView()
                        view.showPageResult(result);
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)

                    }
                }))
    }

    public fun submit(namevalues: HashMap<String, String>) {
        view.showLoading();
        // The map carries step plus one string per primitive field default, as built by the
        // activity's submit click.
        addDisposable(retrofitHelper.submitOpenAccount(namevalues)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<OpenAccountSubmitResult>(view) {
                    override fun onNext(result: OpenAccountSubmitResult) {
                        view.showEmptyView()
                        view.showSubmitResult(result);
                    }

                    override fun onError(e: Throwable) {
                        // On failure the view gets null, which the agreements activity ignores, so
                        // the screen stays open.
                        super.onError(e)
                        view.showEmptyView()
                        view.showSubmitResult(null);
                    }
                }))
    }

    /**
     * Sends tax entries for the given step and reports through the same showSubmitResult callback
     * as submit. On error it calls showSubmitResult(null) before showEmptyView, the reverse of
     * submit's order.
     */
    public fun submitWithTaxes(step :String ,taxes: ArrayList<TaxDefaultValue>)  {
        view.showLoading();
        addDisposable(retrofitHelper.submitTaxes(step, taxes)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<OpenAccountSubmitResult>(view) {
                    override fun onNext(result: OpenAccountSubmitResult) {
                        view.showEmptyView()
                        view.showSubmitResult(result);
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.showSubmitResult(null);
                        view.showEmptyView()
                    }
                }))
    }
}
