/*
 * Runs the requests of a transfer-order screen and passes their results to
 * TransOrderNewActivityView. Each public method starts one RetrofitHelper call, applies RxUtil's
 * Flowable scheduler helper, and subscribes with a CommonSubscriber tied to the view. Every
 * subscription is registered through addDisposable. Most methods show loading first, then call
 * showEmptyView before handing over the result. The methods do not depend on each other or on call
 * order; the only state they share is requestToken, which payOrder creates and reuses and which
 * setRequestToken or payOrder's callbacks reset.
 */
package com.lanlaren.app.ui.request

import android.text.TextUtils
import android.widget.ImageView

import com.lanlaren.app.R
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.TransferClassify
import com.lanlaren.app.model.pay.TransactionResult
import com.lanlaren.app.model.request.CloseOrderResult2
import com.lanlaren.app.model.request.LinkOrderResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.net.Http403Excption
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.util.BankUtil

import java.io.IOException
import java.util.TimeZone

import javax.inject.Inject

import okhttp3.ResponseBody

class TransOrderNewActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<TransOrderNewActivityView>(retrofitHelper) {

    /**
     * Idempotency token for payOrder. It stays set between calls until a payment result or an
     * answered error clears it.
     */
    private var requestToken: String? = null

    fun submitClassify(order_no: String, classify: String, type: Int) {
        view?.showLoading()
        // The int type is sent as its decimal string, so 2 goes out as "2". The classify argument
        // is passed back to the view with the result, so the screen can show the chosen category
        // without reloading.
        addDisposable(retrofitHelper.classifyTransferWithType(order_no, classify, type.toString())
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {

                    override fun onNext(result: BaseResult?) {
                        view?.showEmptyView()
                        view?.showClassifyResult(result, classify = classify)
                    }
                })
        )
    }

    fun linkOrder(linkType: Int, orderId: String) {
        view?.showLoading()
        addDisposable(retrofitHelper.getLinkRequestOrder(linkType.toString(), orderId)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<LinkOrderResult?>(view, false) {

                    override fun onNext(result: LinkOrderResult?) {
                        view?.showEmptyView()
                        view?.showLinkResult(result)
                    }
                })
        )
    }

    fun submitFiles(orderNo: String?, files: String, feedbackType: String?, feedbackContent: String?, contact: String?) {
        view.showLoading()
        // The device's default time zone ID, such as "Asia/Shanghai", is sent along with the
        // feedback.
        addDisposable(retrofitHelper.submitOrderFeedback(orderNo, files, feedbackType, feedbackContent, contact, TimeZone.getDefault().id)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                    // After the base error handling, this clears the loading state; the other
                    // methods, apart from payOrder, do not do that here.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.showEmptyView()
                    }

                    override fun onNext(result: BaseResult?) {
                        view.showEmptyView()
                        view.showSubmitResult(result)
                    }
                })
        )
    }

    fun updateOrderDetail(order_no: String, remark: String?, classify: String?, type: Int) {
        view?.showLoading()
        addDisposable(retrofitHelper.updateTransferRemarkWithType(order_no, remark, classify, type.toString())
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                    override fun onNext(result: BaseResult?) {
                        view?.showEmptyView()
                        // The remark and classify that were sent are handed back unchanged, so the
                        // view can update its fields from them.
                        view?.showOrderUpdated(result, remark, classify)
                    }
                })
        )
    }

    fun closeOrder(order_no: String) {
        view.showLoading()
        addDisposable(retrofitHelper.cancelTransOrder(order_no)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<CloseOrderResult2?>(view) {

                    override fun onNext(result: CloseOrderResult2?) {
                        view.showEmptyView()
                        view.showCloseResult(result)
                    }
                })
        )
    }

    fun queryOrder(order_no: String) {
        view.showLoading()
        addDisposable(retrofitHelper.checkUnionPayOrder(order_no)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<TransactionResult?>(view) {

                    override fun onNext(result: TransactionResult?) {
                        view.showEmptyView()
                        view.showTransactionResult(result)
                    }

                })
        )
    }

    fun payOrder(order_no: String) {
        view.showLoading()
        // Reuse the same token until the request completes, so retries are not paid twice
        if (TextUtils.isEmpty(requestToken)) {
            // A token is only created when none is set; one left over from an earlier call is sent
            // as it is, whatever the order_no. The hash input joins the literal, the order number
            // and the current milliseconds, such as "android+A1+1234", so a fresh token differs on
            // each generation.
            requestToken = BankUtil.md5("android+$order_no+${System.currentTimeMillis()}")
        }
        // This `!!` cannot fail, because the branch above has just filled an empty token.
        addDisposable(retrofitHelper.getDepositOrder(order_no, requestToken!!)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<TransactionResult?>(view) {

                    override fun onNext(result: TransactionResult?) {
                        // The token is cleared only when a non-null result arrives; a null result
                        // keeps it for the next payOrder call.
                        result?.let {
                            setRequestToken(null)
                        }
                        view.showEmptyView()
                        view.showPaymentResult(result)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // The token is cleared after an answered error, so a retry after a refusal
                        // sends a new token. A timeout or dropped connection keeps it, since the
                        // bank may have paid already and a retry must be seen as the same payment.
                        if (e !is IOException) {
                            setRequestToken(null)
                        }
                        view?.showEmptyView()
                    }
                })
        )
    }

    fun uploadImages(list: java.util.ArrayList<ByteArray>) {
        view.showLoading()
        addDisposable(retrofitHelper.uploadFiles(list)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<UploadFileBean?>(view) {

                    override fun onNext(bean: UploadFileBean?) {
                        view.showEmptyView()
                        view.showImageUploaded(bean)
                    }

                    // A 403 failure shows a specific toast on top of whatever the base subscriber
                    // already does; any other error gets only the base handling.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (e is Http403Excption) {
                            view.showToast(R.string.http_403_error)
                        }
                    }
                })
        )
    }

    /**
     * This sends the same uploadFiles request as uploadImages; the only difference is that the
     * result goes to showAttachmentUploaded.
     */
    fun uploadAttachments(list: java.util.ArrayList<ByteArray>) {
        view.showLoading()
        addDisposable(retrofitHelper.uploadFiles(list)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<UploadFileBean?>(view) {
                    override fun onNext(bean: UploadFileBean?) {
                        view.showEmptyView()
                        view.showAttachmentUploaded(bean)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (e is Http403Excption) {
                            view.showToast(R.string.http_403_error)
                        }
                    }
                })
        )
    }

    /**
     * This request shows no loading state. A null fileId throws before any request starts, because
     * of the `!!`.
     */
    fun loadImage(fileId: String?, imageView: ImageView) {
        addDisposable(retrofitHelper.getFileById(fileId!!)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<ResponseBody?>(view) {

                    override fun onNext(body: ResponseBody?) {
                        body?.let {
                            // The ImageView and fileId are passed through so the view can tell
                            // which target this body belongs to when several loads are running.
                            view.showImage(it, fileId, imageView)
                        }
                    }
                })
        )
    }

    fun loadClassify(isShow: Boolean) {
        view.showLoading()
        addDisposable(retrofitHelper.getTransferClassify()
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<TransferClassify?>(view) {

                    override fun onNext(classify: TransferClassify?) {
                        view.showEmptyView()
                        // The isShow flag is not used here; it is handed back so the view can
                        // decide what to do with the categories once they arrive.
                        view.showClassify(classify, isShow)
                    }
                })
        )
    }

    /**
     * This lets the view discard the payment token, for example so that the next payOrder call
     * generates a new one.
     */
    fun setRequestToken(token: String?) {
        requestToken = token
    }
}
