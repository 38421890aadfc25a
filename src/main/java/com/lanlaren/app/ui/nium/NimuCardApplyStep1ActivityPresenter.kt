/*
 * Sends one step's field map for a card through retrofitHelper.submitNimucardStep, using the
 * schedulers from RxUtil. The subscription is registered with addDisposable. The view shows
 * loading first; when a result arrives, the presenter dismisses the dialog and then passes the
 * result to onSubmitResult.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.nimucard.SubmitNimucardStepResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class NimuCardApplyStep1ActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<NimuCardApplyStep1ActivityView>(retrofitHelper) {

    fun submitStep(card_id: String, namevalues: HashMap<String, String>) {
        view.showLoading()
        addDisposable(
            retrofitHelper.submitNimucardStep(card_id, namevalues)
                .compose(
                    RxUtil.rxFlowableSchedulerHelper()
                )
                .subscribeWith(object : CommonSubscriber<SubmitNimucardStepResult>(view) {
                    override fun onNext(result: SubmitNimucardStepResult) {
                        view.dismissDialog()
                        view.onSubmitResult(result)
                    }
                }),
        )
    }
}
