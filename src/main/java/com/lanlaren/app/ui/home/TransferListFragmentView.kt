/*
 * Callbacks for the transfer list screen: paged transfer results with their refresh, load-more and
 * retry flags, bill date data, and separate bill and refresh loading indicators.
 */
package com.lanlaren.app.ui.home

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.nimucard.BillDataResult
import com.lanlaren.app.model.transfer.TransferResult

interface TransferListFragmentView : BaseView {
    fun showTransferResult(result: TransferResult?, isRefresh: Boolean, isLoadMore: Boolean, retry: Boolean)
    fun onTransferSucceeded()
    fun showBillData(result: BillDataResult?)
    fun showBillLoading()
    fun hideBillLoading()
    fun showRefreshing()
}
