/*
 * Presenter that asks for a deposit's status by id and hands the answer to the result screen. It
 * shows no loading state, and each call adds a new subscription. On error the base handling runs
 * first, then showEmptyView.
 */
package com.lanlaren.app.ui.addMoney

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.addMoney.TransactionMoneyResult
import com.lanlaren.app.net.RetrofitHelper
import io.reactivex.Flowable

import javax.inject.Inject

class AddMoneyResultActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<AddMoneyResultActivityView>(retrofitHelper) {
    fun queryTransaction(id: String) {
        val flowable = retrofitHelper.checkDepositStatus(id).compose(RxUtil.rxFlowableSchedulerHelper()) as Flowable<TransactionMoneyResult>
        addDisposable(flowable.subscribeWith(object : CommonSubscriber<TransactionMoneyResult>(view) {
            override fun onNext(t: TransactionMoneyResult) {
                view.showTransactionResult(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.showEmptyView()
            }
        }))
    }
}
