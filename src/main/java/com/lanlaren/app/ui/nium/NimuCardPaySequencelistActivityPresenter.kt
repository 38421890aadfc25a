/*
 * Loads and saves the card's payment order for NimuCardPaySequencelistActivityView. Each call
 * shows loading and runs its RetrofitHelper request through RxUtil's scheduler helper. After
 * showEmptyView it passes the result to the view, and it keeps the subscription with
 * addDisposable.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.nimucard.DeductionSettings
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class NimuCardPaySequencelistActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<NimuCardPaySequencelistActivityView>(retrofitHelper) {

    /**
     * The result goes to showDeductionSettings, which accepts null and then changes nothing.
     */
    fun loadDeductionSettings() {
        view.showLoading()
        addDisposable(
            retrofitHelper.getDeductionSettings()
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<DeductionSettings?>(view) {
                    override fun onNext(result: DeductionSettings?) {
                        view.showEmptyView()
                        view.showDeductionSettings(result)
                    }
                })
        )
    }

    /**
     * codes are the account codes of the card's payment order, first one first, joined by ",".
     */
    fun saveDeductionSettings(codes: String) {
        // The loading shown here is cleared by showEmptyView once a result arrives.
        view.showLoading()
        addDisposable(
            retrofitHelper.saveDeductionSettings(codes)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                    // The view decides success from the result's code; this subscriber only passes
                    // the result on.
                    override fun onNext(result: BaseResult?) {
                        view.showEmptyView()
                        view.showSaveResult(result)
                    }
                })
        )
    }
}
