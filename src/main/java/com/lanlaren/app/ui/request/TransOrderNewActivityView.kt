/*
 * Declares the callbacks the transfer-order presenter calls, one for each kind of request result.
 * Most of them receive the parsed result, which may be null, along with any arguments the
 * presenter echoes back from the original call.
 */
package com.lanlaren.app.ui.request

import android.widget.ImageView

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.TransferClassify
import com.lanlaren.app.model.pay.TransactionResult
import com.lanlaren.app.model.request.CloseOrderResult2
import com.lanlaren.app.model.request.LinkOrderResult
import com.lanlaren.app.model.upload.UploadFileBean

import okhttp3.ResponseBody

interface TransOrderNewActivityView : BaseView {
    /**
     * Called after a payOrder request, while showTransactionResult below receives the result of
     * the queryOrder status check.
     */
    fun showPaymentResult(result: TransactionResult?)
    fun showSubmitResult(result: BaseResult?)
    fun showCloseResult(result: CloseOrderResult2?)
    fun showTransactionResult(result: TransactionResult?)
    fun showImageUploaded(bean: UploadFileBean?)
    fun showAttachmentUploaded(bean: UploadFileBean?)
    /**
     * The body is never null here, because the presenter skips null responses before calling this.
     */
    fun showImage(body: ResponseBody, fileId: String?, imageView: ImageView)
    fun showClassify(classify: TransferClassify?, isShow: Boolean)
    fun showOrderUpdated(result: BaseResult?, remark: String?, classify: String?)
    fun showLinkResult(result: LinkOrderResult?)
    fun showClassifyResult(result: BaseResult?, classify: String)
}
