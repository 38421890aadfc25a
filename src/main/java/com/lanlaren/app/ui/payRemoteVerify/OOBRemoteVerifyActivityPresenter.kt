/*
 * Fetches the verification detail for an id and submits a chosen option's action through
 * RetrofitHelper. Each call shows loading, runs the Flowable with RxUtil's scheduler helper, and
 * registers the subscription with addDisposable. On success it shows the empty view, then passes
 * the result to the view's showDetails or onActionResult.
 */
package com.lanlaren.app.ui.payRemoteVerify

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.oob.OobDetailsResult
import com.lanlaren.app.net.RetrofitHelper

import javax.inject.Inject

class OOBRemoteVerifyActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<OOBRemoteVerifyActivityView>(retrofitHelper) {

    fun loadDetails(id: String) {
        view?.showLoading()
        addDisposable(
            retrofitHelper.getOobDetails(id)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object :
                    CommonSubscriber<OobDetailsResult>(view, false) {
                    override fun onNext(result: OobDetailsResult?) {
                        // The empty view is shown before the details are handed over.
                        this@OOBRemoteVerifyActivityPresenter.view?.showEmptyView()
                        this@OOBRemoteVerifyActivityPresenter.view?.showDetails(result)
                    }
                })
        )
    }


    fun submitAction(id: String, action: String) {
        view.showLoading()
        // submitOob takes the action first and the page id second, the reverse of this method's
        // parameters.
        addDisposable(retrofitHelper.submitOob(action, id)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                override fun onNext(result: BaseResult?) {
                    this@OOBRemoteVerifyActivityPresenter.view.showEmptyView()
                    this@OOBRemoteVerifyActivityPresenter.view.onActionResult(result)
                }
            })
        )
    }
}
