/*
 * Presenter for a search screen that makes three network calls through the injected retrofit
 * helper and hands each result to the attached view. Each call follows one pattern. The Flowable
 * is composed with the shared scheduler helper and subscribed with a CommonSubscriber bound to the
 * view. The subscription is registered with addDisposable, so the base presenter holds it.
 * showEmptyView is called just before each result is passed on.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.request.SearchUserResult
import com.lanlaren.app.model.request.createRequestResult
import com.lanlaren.app.model.setting.UserShareResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class ReqeustSearchActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<ReqeustSearchActivityView>(retrofitHelper) {

    /**
     * Sends the payer list for request id. The view gets showLoading first and then one
     * showCreateRequest call: the result on success, or null on error.
     */
    fun createRequest(id: String, payer_ids: ArrayList<AAPerson>) {
        view.showLoading()
        addDisposable(
            retrofitHelper.addRequestPayers(id, payer_ids)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<createRequestResult>(view) {
                    override fun onNext(result: createRequestResult?) {
                        view.showEmptyView()
                        view.showCreateRequest(result)
                    }

                    // The base error handling runs first. Passing null afterwards lets the view
                    // tell a failed attempt from a returned result.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.showEmptyView()
                        view.showCreateRequest(null)
                    }
                }
                )
        )
    }

    /**
     * Unlike the other two calls, this one shows no loading indicator before the request starts.
     */
    fun loadUserShare() {
        addDisposable(
            retrofitHelper.getUserShare()
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<UserShareResult>(view) {
                    override fun onNext(result: UserShareResult?) {
                        // The safe calls skip both view updates when the presenter's view is null
                        // at delivery time.
                        this@ReqeustSearchActivityPresenter.view?.showEmptyView()
                        this@ReqeustSearchActivityPresenter.view?.showUserShare(result)
                    }
                }
                )
        )
    }

    /**
     * The keyword may be null and is passed through unchanged. Matching users arrive through
     * showSearchResult, and errors get only CommonSubscriber's handling.
     */
    fun searchUser(keyword: String?) {
        view?.showLoading()
        addDisposable(
            retrofitHelper.searchUser(keyword)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<SearchUserResult>(view) {
                    override fun onNext(result: SearchUserResult?) {
                        this@ReqeustSearchActivityPresenter.view?.showEmptyView()
                        this@ReqeustSearchActivityPresenter.view?.showSearchResult(result)
                    }
                }
                )
        )
    }

}
