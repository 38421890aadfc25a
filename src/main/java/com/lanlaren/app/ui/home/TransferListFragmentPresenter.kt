/*
 * Loads the card transaction list and its bill dates for TransferListFragmentView. submitTransfer
 * forwards the full set of filters, paging flags and amount range to getCardBill and reports the
 * result together with those flags, so the view can tell a refresh from a load-more or retry.
 * loadBillData fetches the bill date data with its own loading indicator. Both requests go through
 * RxUtil's scheduler helper, use a CommonSubscriber built with false as its second argument, and
 * are registered with addDisposable.
 */
package com.lanlaren.app.ui.home

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.nimucard.BillDataResult
import com.lanlaren.app.model.transfer.TransferResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class TransferListFragmentPresenter @Inject constructor(
    retrofitHelper: RetrofitHelper,
) : RxPresenter<TransferListFragmentView>(retrofitHelper) {
    fun submitTransfer(
        cardNumber: String?,
        flowType: String?,
        status: String?,
        direction: String?,
        uid: String?,
        mid: String?,
        contactName: String?,
        datetimeStart: String?,
        datetimeEnd: String?,
        keyword: String?,
        isRefresh: Boolean,
        isLoadMore: Boolean,
        silent: Boolean,
        retry: Boolean,
        minAmount: String?,
        maxAmount: String?,
        detailType: String?,
        requestFlag: Boolean) {
        // silent hides the general loading state and isLoadMore hides the refresh one, so they
        // combine: silent=true with isLoadMore=false shows only the refresh indicator, and
        // silent=true with isLoadMore=true shows neither.
        if(!silent){
            view?.showLoading()
        }
        if(!isLoadMore){
            view?.showRefreshing()
        }

        // The eleventh argument is passed as an empty string on every call.
        addDisposable(retrofitHelper.getCardBill(cardNumber,
            flowType,
            status,
            direction,
            uid,
            mid,
            contactName,
            datetimeStart,
            datetimeEnd,
            keyword,
            "",
            minAmount,
            maxAmount,
            detailType,
            requestFlag)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object :
                CommonSubscriber<TransferResult>(view, false) {
                override fun onNext(result: TransferResult) {
                    view?.showEmptyView()
                    // onTransferSucceeded fires before the list data is handed over.
                    view.onTransferSucceeded()
                    view?.showTransferResult(result, isLoadMore, isRefresh, retry)
                }
            })
        )
    }

    fun loadBillData(isBilling: Boolean) {
        // isBilling picks the bill indicator over the general loading state; the success path
        // hides the bill indicator in both cases.
        if(isBilling){
            view?.showBillLoading()
        }else{
            view?.showLoading()
        }
        addDisposable(retrofitHelper.getCardBillDate()
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object :
                CommonSubscriber<BillDataResult>(view, false) {
                override fun onNext(result: BillDataResult) {
                    view?.hideBillLoading()
                    view?.showBillData(result)
                }
            })
        )
    }
}
