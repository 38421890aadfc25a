/*
 * Callbacks the transaction details presenter drives: each load or save delivers its result here,
 * mostly after the loading state is cleared, and the save callbacks also receive the values that
 * were sent so the screen can apply them.
 */
package com.lanlaren.app.ui.home

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.TransferClassify
import com.lanlaren.app.model.flows.FlowsDetailsResult
import com.lanlaren.app.model.pay.TransactionResult
import com.lanlaren.app.model.upload.UploadFileBean
import okhttp3.ResponseBody

interface TransactionsDetailsView : BaseView {
    fun showTransaction(result: TransactionResult?)
    /**
     * file_id receives the extra argument given to submitAdditionalInfo.
     */
    fun onRemarkSaved(result: BaseResult?, remark: String?, file_id: String?)
    fun showReceipt(result: TransactionResult?)
    fun showFlowDetails(result: FlowsDetailsResult?)
    /**
     * haveFile receives the showDialog flag given to loadTransferClassify.
     */
    fun showTransferClassify(classify: TransferClassify?, haveFile: Boolean)
    fun showUploadResult(result: UploadFileBean?)
    fun onClassifySaved(result: BaseResult?, classify: String)
    fun showDownloadedFile(result: ResponseBody, fileId: String?)
}
