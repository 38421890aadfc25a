/*
 * Presenter that fetches tab data and sends votes over RetrofitHelper and hands the results to the
 * view. Each request is scheduled through RxUtil, and its subscription is registered with
 * addDisposable. On success the view hides its progress through showEmptyView and then gets the
 * result.
 */
package com.lanlaren.app.ui.investment

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.invest.InvestmentResult2
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class InvestmentFragmentPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<InvestmentFragmentView>(retrofitHelper) {

     fun loadFeed(code: String?) {
        // A null code is used for the full tab list, while a tab's code reloads that tab after a
        // vote. The false flag passed to CommonSubscriber differs from vote's default.
        addDisposable(retrofitHelper.getCfgResource(code)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<InvestmentResult2?>(view, false) {
                    override fun onNext(result: InvestmentResult2?) {
                        view.showEmptyView()
                        view.onTabsLoaded(result)
                    }
                }))
    }

    fun vote(ad_id: String) {
        // The progress view is shown before the request, and showEmptyView hides it again on
        // success.
        view.showLoading()
        addDisposable(retrofitHelper.updateVote(ad_id)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                    override fun onNext(result: BaseResult?) {
                        view.showEmptyView()
                        view.onVoteResult(result)
                    }
                }))
    }
}
