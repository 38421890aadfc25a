/*
 * Drives the transaction details screen by turning each user action into one RetrofitHelper
 * request and routing the answer back to the TransactionsDetailsView. Every method follows the
 * same chain: the request's Flowable goes through RxUtil's scheduler helper, is subscribed with a
 * CommonSubscriber bound to the view, and the subscription is handed to addDisposable so the
 * presenter base owns it. A successful onNext usually clears the loading state with showEmptyView
 * before passing the result on. The only state kept between calls is the receipt token, which
 * loadReceipt creates and reuses and which setToken or the outcome of a receipt request clears.
 */
package com.lanlaren.app.ui.home

import android.text.TextUtils
import com.lanlaren.app.R
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.TransferClassify
import com.lanlaren.app.model.flows.FlowsDetailsResult
import com.lanlaren.app.model.pay.TransactionResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.net.Http403Excption
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.util.BankUtil
import okhttp3.ResponseBody
import java.io.IOException
import javax.inject.Inject

class TransactionsDetailsActivityPresenter @Inject constructor(
    retrofitHelper: RetrofitHelper
) : RxPresenter<TransactionsDetailsView>(retrofitHelper) {

    /**
     * Shows loading, then hands the order's transaction result to showTransaction; errors go to
     * CommonSubscriber's own onError, since none is overridden here.
     */
    fun loadTransaction(order_no: String) {
        view.showLoading()
        addDisposable(retrofitHelper.checkUnionPayOrder(order_no)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object :
                CommonSubscriber<TransactionResult>(view) {
                override fun onNext(result: TransactionResult) {
                    view.showEmptyView()
                    view.showTransaction(result)
                }
            }))
    }

    fun loadReceipt(order_no: String) {
        view.showLoading()
        // The token is reused for repeated requests until a result or an answered error clears it
        if (TextUtils.isEmpty(token)) {
            // Built from a fixed tag, the order number and the current time in milliseconds, so
            // two fresh tokens for the same order differ; for order A1 at 12345 ms the hashed
            // input is android+A1+12345.
            token = BankUtil.md5("android" + "+" + order_no + "+" + System.currentTimeMillis())
        }
        // The non-null assertion holds because the block above fills token whenever it was empty.
        addDisposable(retrofitHelper.getDepositOrder(order_no, token!!)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<TransactionResult>(view) {
                override fun onNext(result: TransactionResult?) {
                    // Only a non-null result ends the token's life; a null result keeps it, so the
                    // next call resends the same one.
                    if (result != null) {
                        setToken(null)
                    }
                    view.showEmptyView()
                    view.showReceipt(result)
                }

                // The token is cleared on an answered error as well, so the next attempt builds a
                // fresh one. A timeout or dropped connection keeps it, since the bank may have
                // paid already and a retry must be seen as the same payment.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (e !is IOException) {
                        setToken(null)
                    }
                    view?.showEmptyView()
                }
            }))
    }

    /**
     * Fetches a stored file by id without showing a loading state. A null fileId fails at the
     * assertion before any request is sent, and a null body is dropped without telling the view.
     */
    fun downloadReceipt(fileId: String?) {
        addDisposable(retrofitHelper.getFileById(fileId!!)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<ResponseBody>(view) {
                override fun onNext(result: ResponseBody?) {
                    if (result != null) {
                        view.showDownloadedFile(result, fileId)
                    }
                }
            }))
    }

    /**
     * Passes false as CommonSubscriber's second argument, as the transfer list presenter also does
     * for its requests.
     */
    fun loadFlowDetails(order_no: String) {
        view?.showLoading()
        addDisposable(retrofitHelper.getFlowDetailsByOrderNo(order_no)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object :
                CommonSubscriber<FlowsDetailsResult>(view, false) {
                override fun onNext(result: FlowsDetailsResult) {
                    view?.showEmptyView()
                    view?.showFlowDetails(result)
                }
            }))
    }

    /**
     * showDialog is not used here; it is passed through unchanged to showTransferClassify, where
     * the view receives it as haveFile.
     */
    fun loadTransferClassify(showDialog: Boolean) {
        view.showLoading()
        addDisposable(retrofitHelper.getTransferClassify()
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object :
                CommonSubscriber<TransferClassify>(view) {
                override fun onNext(result: TransferClassify) {
                    view.showEmptyView()
                    view.showTransferClassify(result, showDialog)
                }
            }))
    }

    /**
     * Sends the whole list in one call and shows the returned UploadFileBean, which may be null.
     */
    fun uploadFiles(fileList: java.util.ArrayList<ByteArray>) {
        view.showLoading()
        addDisposable(retrofitHelper.uploadFiles(fileList)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<UploadFileBean?>(view) {
                override fun onNext(result: UploadFileBean?) {
                    view.showEmptyView()
                    view.showUploadResult(result)
                }

                override fun onError(e: Throwable) {
                    // The base error handling runs first; afterwards the loading state is cleared
                    // and a 403 answer adds its own toast on top.
                    super.onError(e)
                    view.showEmptyView()
                    if (e is Http403Excption) {
                        view.showToast(R.string.http_403_error)
                    }
                }
            }))
    }

    /**
     * remark and extra are sent to the server and also echoed back to onRemarkSaved, so the view
     * can apply the saved values without reloading; the view gets extra under the name file_id.
     */
    fun submitAdditionalInfo(order_no: String, remark: String?, extra: String?) {
        view?.showLoading()
        addDisposable(retrofitHelper.updateTransferRemark(order_no, remark, extra)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                override fun onNext(result: BaseResult?) {
                    view?.showEmptyView()
                    view?.onRemarkSaved(result, remark, extra)
                }
            }))
    }

    /**
     * Lets the screen drop the receipt token so the next loadReceipt builds a new one; the
     * presenter itself calls it with null after a result or an answered error.
     */
    fun setToken(token: String?) {
        this.token = token
    }

    /**
     * The chosen classify value is echoed to onClassifySaved along with the server's answer.
     */
    fun submitClassify(order_no: String, classify: String) {
        view?.showLoading()
        addDisposable(retrofitHelper.classifyTransfer(order_no, classify)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                override fun onNext(result: BaseResult?) {
                    view?.showEmptyView()
                    view?.onClassifySaved(result, classify)
                }
            }))
    }

    /**
     * Receipt request token shared across loadReceipt calls; null or empty means none is active.
     */
    private var token: String? = null

}
