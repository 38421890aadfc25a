/*
 * Drives the fund-information and occupation steps of account opening: it fetches option lists,
 * question lists for each step and page data from RetrofitHelper, and posts answers back. Every
 * method follows the same path: it shows loading on the view, runs the request through RxUtil's
 * scheduler transformer, subscribes a CommonSubscriber tied to the view, and registers the
 * subscription with addDisposable so the presenter can cancel it. On success each method clears
 * the loading state with showEmptyView, then hands the result to one view callback. Funding-source
 * and occupation requests share result types and callbacks, so the view handles both paths through
 * one set of methods.
 */
package com.lanlaren.app.ui.openaccount

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.openaccount.AnswerBean
import com.lanlaren.app.model.openaccount.CurrentFundingSourceResult
import com.lanlaren.app.model.openaccount.CurrentFundingSourceSurveys
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.model.openaccount.SubmitFundingSource
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class OpenAccountFundInfoActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<OpenAccountFundInfoActivityView>(retrofitHelper) {

    /**
     * 加载资金来源选项
     */
    fun loadCurrentFundingSource() {
        // Loading is shown before the request is subscribed, and the subscriber's onNext undoes it
        // with showEmptyView once data arrives.
        view.showLoading()
        addDisposable(
            retrofitHelper.currentFundingSource
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<CurrentFundingSourceResult>(view) {
                    override fun onNext(fundingSourceResult: CurrentFundingSourceResult) {
                        view.showEmptyView()
                        view.showFundingSource(fundingSourceResult)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
        )
    }

    /**
     * 加载职业初始化数据
     */
    fun loadFundingSourceOptions() {
        // Despite its name, this requests the occupation/profession list. The list is decoded into
        // CurrentFundingSourceResult and delivered through showFundingSource, the same callback
        // that loadCurrentFundingSource uses.
        view.showLoading()
        addDisposable(
            retrofitHelper.currentOccupationProfessions
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<CurrentFundingSourceResult>(view) {
                    override fun onNext(fundingSourceResult: CurrentFundingSourceResult) {
                        view.showEmptyView()
                        view.showFundingSource(fundingSourceResult)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
        )
    }

    /**
     * 根据当前的 funding source 加载对应的问题列表
     * @param step
     */
    fun loadFundingSurveys(step: String) {
        // step is passed to getFundingSourceStep exactly as given, and this method does not check
        // it for being empty.
        view.showLoading()
        addDisposable(
            retrofitHelper.getFundingSourceStep(step)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<CurrentFundingSourceSurveys>(view) {
                    override fun onNext(fundingSourceResult: CurrentFundingSourceSurveys) {
                        view.showEmptyView()
                        view.showFundingSurveys(fundingSourceResult)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
        )
    }

    /**
     * Fetches page data for an open-account step. It is the only loader in this class that passes
     * false as CommonSubscriber's second argument, which loadOpenAccount in the loading screen's
     * presenter also does.
     */
    fun loadOpenAccountPage(step: String) {
        view.showLoading()
        addDisposable(
            retrofitHelper.getOpenAccountStep(step)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<OpenAccountPageResult>(view, false) {
                    override fun onNext(fundingSourceResult: OpenAccountPageResult) {
                        view.showEmptyView()
                        view.showOpenAccountPage(fundingSourceResult)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
        )
    }

    /**
     * 根据当前选择的职业加载对应的问题列表
     * @param step
     */
    fun loadFundingSurveysAlt(step: String) {
        // This is the occupation counterpart of loadFundingSurveys. It takes the same kind of step
        // string and reports through the same showFundingSurveys callback, but queries
        // getOccupationProfessionsStep.
        view.showLoading()
        addDisposable(
            retrofitHelper.getOccupationProfessionsStep(step)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<CurrentFundingSourceSurveys>(view) {
                    override fun onNext(fundingSourceResult: CurrentFundingSourceSurveys) {
                        view.showEmptyView()
                        view.showFundingSurveys(fundingSourceResult)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
        )
    }

    /**
     * 提交资金来源认证
     * @param step 当前选择的资金来源
     * @param namevalues 资金认证的问答列表
     */
    fun submitFundingSource(step: String, namevalues: ArrayList<AnswerBean>) {
        // namevalues goes to submitFundingSource unchanged, and this method does not reject an
        // empty list.
        view.showLoading()
        addDisposable(
            retrofitHelper.submitFundingSource(step, namevalues)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<SubmitFundingSource>(view) {
                    override fun onNext(result: SubmitFundingSource) {
                        view.showEmptyView()
                        view.showSubmitFundingSource(result)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
        )
    }

    /**
     * 提交职业认证
     * @param step 当前选择的职业
     * @param namevalues 资金认证的问答列表
     */
    fun submitFundingSourceAlt(step: String, namevalues: ArrayList<AnswerBean>) {
        // Shares SubmitFundingSource and showSubmitFundingSource with the funding-source submit,
        // so the view gets the same result type from either path.
        view.showLoading()
        addDisposable(
            retrofitHelper.submitOccupationProfessions(step, namevalues)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<SubmitFundingSource>(view) {
                    override fun onNext(result: SubmitFundingSource) {
                        view.showEmptyView()
                        view.showSubmitFundingSource(result)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
        )
    }

    /**
     * Sends the final open-account form as a map of field names to string values.
     */
    fun submitOpenAccount(namevalues: HashMap<String, String>) {
        view.showLoading()
        addDisposable(
            retrofitHelper.submitOpenAccount(namevalues)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<OpenAccountSubmitResult>(view) {
                    override fun onNext(openAccount: OpenAccountSubmitResult) {
                        view.showEmptyView()
                        view.onSubmitResult(openAccount)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)

                        // Unlike the other requests here, a failure is also reported to the view:
                        // after the base error handling, loading is cleared and onSubmitResult
                        // receives null.
                        view.showEmptyView()
                        view.onSubmitResult(null)
                    }
                })
        )
    }


}
