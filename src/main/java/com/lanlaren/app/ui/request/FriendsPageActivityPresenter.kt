/*
 * Sends a request's payer list through the retrofit helper and reports the outcome to the bound
 * view. The view shows loading first, then on success or error shows the empty view and receives
 * the result. The subscription is handed to addDisposable.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.request.createRequestResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class FriendsPageActivityPresenter @Inject
constructor(retrofitHelper: RetrofitHelper) : RxPresenter<FriendsPageActivityView>(retrofitHelper) {

    fun createRequest(id: String,payer_ids : ArrayList<AAPerson>) {

        view.showLoading()
        addDisposable(retrofitHelper.addRequestPayers(id,payer_ids)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<createRequestResult>(view) {

                    override fun onNext(result: createRequestResult) {
                        view.showEmptyView()
                        view.showCreateRequestResult(result)
                    }

                    override fun onError(t: Throwable) {
                        // The base subscriber's error handling runs first; passing null afterwards
                        // tells the view the request failed.
                        super.onError(t)
                        view.showEmptyView()
                        view.showCreateRequestResult(null) }
                })
        )
    }

}
