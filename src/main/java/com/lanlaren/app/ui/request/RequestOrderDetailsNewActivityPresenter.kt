/*
 * Drives a request order details screen. Each public method calls showLoading, sends one
 * RetrofitHelper request on the schedulers from RxUtil, and registers the subscription with
 * addDisposable. On success it calls showEmptyView and then hands the result to the matching show
 * method of the view. Errors go to CommonSubscriber, and some methods add their own clean-up.
 * submitSecurityVerify keeps sessionId between calls, so a repeated payment attempt reuses the
 * same id until a non-null result or an error clears it.
 */
package com.lanlaren.app.ui.request

import android.text.TextUtils
import com.lanlaren.app.R
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.request.BillOrderAADetailsResult3
import com.lanlaren.app.model.request.RequestInOrderDetailsResult
import com.lanlaren.app.model.request.requestCollectConfirmResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.net.Http403Excption
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.ui.biometric.EventSecurityResult
import com.lanlaren.app.util.BankUtil
import java.util.ArrayList
import java.util.TimeZone
import javax.inject.Inject

class RequestOrderDetailsNewActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<RequestOrderDetailsNewActivityView>(retrofitHelper) {

    /**
     * Sends blockRequest for the order and passes its BaseResult to showOrderDetail.
     */
    fun loadOrderDetail(orderId: String) {
        view?.showLoading()
        addDisposable(retrofitHelper.blockRequest(orderId).compose(RxUtil.rxFlowableSchedulerHelper()).subscribeWith(object :
            CommonSubscriber<BaseResult>(view) {
            override fun onNext(baseResult: BaseResult) {
                view?.showEmptyView()
                view?.showOrderDetail(baseResult)
            }
        })
        )
    }

    /**
     * Only imgs is non-null; the other fields are passed on as they are, nulls included.
     */
    fun submitFiles(
        orderId: String?,
        imgs: String,
        amount: String?,
        reason: String?,
        details: String?
    ) {
        view.showLoading()
        // The device's default zone id, for example "Asia/Shanghai", is sent along with the
        // feedback.
        val timeZone: TimeZone = TimeZone.getDefault()
        val mTimeZone: String = timeZone.id
        addDisposable(
            retrofitHelper.submitOrderFeedback(orderId, imgs, amount, reason, details, mTimeZone)
                .compose(RxUtil.rxFlowableSchedulerHelper()).subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                    override fun onNext(baseResult: BaseResult) {
                        view.showEmptyView()
                        view.showAttachResult(baseResult)
                    }

                    // After the base error handling, this also calls showEmptyView, so the loading
                    // state set at the start is cleared when the request fails.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        view.showEmptyView()
                    }
                })
        )
    }

    /**
     * Payment session id shared by calls to submitSecurityVerify; null or empty makes the next
     * call create a new one.
     */
    var sessionId: String? = null
    fun loadBillOrderDetails(payType: Int, orderId: String) {
        view?.showLoading()
        // payType goes out as its decimal string, so 2 is sent as "2".
        addDisposable(retrofitHelper.getAARequestOrder(payType.toString(), orderId)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BillOrderAADetailsResult3>(view, false) {
                override fun onNext(resultBean: BillOrderAADetailsResult3) {
                    view?.showEmptyView()
                    view?.showBillOrderDetail(resultBean)
                }
            })
        )
    }

    fun loadOrderResult(orderId: String) {
        view?.showLoading()
        // The result is passed to showOrderResult.
        addDisposable(retrofitHelper.receiveAllRequests(orderId)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                override fun onNext(resultBean: BaseResult) {
                    view?.showEmptyView()
                    view?.showOrderResult(resultBean)
                }
            })
        )
    }

    fun loadOrderStatus(orderId: String) {
        view?.showLoading()
        // Sends rejectAARequest and passes its result to showStatusResult.
        addDisposable(retrofitHelper.rejectAARequest(orderId).compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                override fun onNext(baseResult: BaseResult) {
                    view?.showEmptyView()
                    view?.showStatusResult(baseResult)
                }
            })
        )
    }

    fun submitSecurityVerify(orderId: String, event: EventSecurityResult?) {
        view?.showLoading()
        // A new id is the MD5 of "android++" followed by the current time in milliseconds. It is
        // made only when none is held, so a retry reuses the earlier id.
        if (TextUtils.isEmpty(sessionId)) sessionId = BankUtil.md5("android++" + System.currentTimeMillis())
        // A null event sends null for code, title, description and message.
        addDisposable(retrofitHelper.requestPay(
            orderId, sessionId, event?.code, event?.title, event?.description, event?.message
        ).compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<RequestInOrderDetailsResult?>(view) {
                override fun onNext(resultBean: RequestInOrderDetailsResult?) {
                    // Only a non-null result clears the id; a null result keeps it for the next
                    // attempt.
                    if (resultBean != null) sessionId = null
                    view?.showEmptyView()
                    view?.showSubmitResult(resultBean)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Any error clears the id, so the next attempt starts a new session.
                    sessionId = null
                    view?.showEmptyView()
                }
            })
        )
    }

    fun loadCollectConfirm(orderId: String) {
        view?.showLoading()
        // The result, which may be null, is passed to showCollectConfirm.
        addDisposable(retrofitHelper.confirmRequestCease(orderId).compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<requestCollectConfirmResult?>(view) {
                override fun onNext(resultBean: requestCollectConfirmResult?) {
                    view?.showEmptyView()
                    view?.showCollectConfirm(resultBean)
                }
            })
        )
    }
    //上传图片
    /**
     * 上传图片
     *
     * @param list 原始图片
     */
    fun uploadImages(list: ArrayList<ByteArray>) {
        view.showLoading()
        // Each byte array in the list is one image, and the whole list goes out in a single
        // uploadFiles request.
        addDisposable(retrofitHelper.uploadFiles(list).compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<UploadFileBean>(view) {
                override fun onNext(resultBean: UploadFileBean) {
                    view.showEmptyView()
                    view.showUploadResult(resultBean)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // After the base error handling, a failure of type Http403Excption also shows
                    // the http_403_error toast.
                    if (t is Http403Excption) view.showToast(R.string.http_403_error)
                }
            })
        )
    }

}
