/*
 * Callbacks the order details presenter uses to deliver each request's result. Every parameter is
 * nullable, and the presenter calls each one right after showEmptyView.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.request.BillOrderAADetailsResult3
import com.lanlaren.app.model.request.RequestInOrderDetailsResult
import com.lanlaren.app.model.request.requestCollectConfirmResult
import com.lanlaren.app.model.upload.UploadFileBean

interface RequestOrderDetailsNewActivityView : BaseView {
    //申请详情
    fun showOrderDetail(resultBean: BaseResult?)
    /**
     * Receives the result of receiveAllRequests, sent by loadOrderResult.
     */
    fun showOrderResult(resultBean: BaseResult?)
    fun showBillOrderDetail(resultBean: BillOrderAADetailsResult3?)
    fun showUploadResult(resultBean: UploadFileBean?)
    fun showSubmitResult(resultBean: RequestInOrderDetailsResult?)
    fun showCollectConfirm(resultBean: requestCollectConfirmResult?)
    /**
     * Receives the result of rejectAARequest, sent by loadOrderStatus.
     */
    fun showStatusResult(resultBean: BaseResult?)
    /**
     * Receives the result of submitOrderFeedback, sent by submitFiles.
     */
    fun showAttachResult(resultBean: BaseResult?)
}
