/*
 * Fetches the cid for a meta info string over the network and passes it back to the view.
 */
package com.lanlaren.app.ui.ali

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.ali.AliZimCid
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class AliZimFaceActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<AliZimFaceActivityView>(retrofitHelper) {
    /**
     * Shows loading, runs getAliZimCid through the RxUtil scheduler transformer and registers the
     * subscription with addDisposable. For each emitted value, it switches the view to its empty
     * state before forwarding the possibly null result to onCidReceived.
     */
    fun requestCid(metaInfo: String) {
        view?.showLoading()
        addDisposable(
            retrofitHelper.getAliZimCid(metaInfo).compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<AliZimCid?>(
                        view,
                        false
                    ) {
                        public override fun onNext(aliZimCid: AliZimCid?) {
                            view?.showEmptyView()
                            view?.onCidReceived(aliZimCid)
                        }
                    })
        )
    }
}
