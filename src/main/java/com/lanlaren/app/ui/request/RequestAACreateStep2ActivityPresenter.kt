/*
 * Presenter that submits a new request and uploads its attachments, passing each outcome to the
 * step-two view. requestNonce is attached to creation calls, and any call made while it is still
 * set reuses the same value. It is cleared after a non-null result or after any error, so the next
 * submission generates a fresh one. Upload and creation run as separate subscriptions, and each is
 * registered through addDisposable.
 */
package com.lanlaren.app.ui.request

import android.text.TextUtils
import com.lanlaren.app.R
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.request.createRequestResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.net.Http403Excption
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.util.BankUtil
import javax.inject.Inject

class RequestAACreateStep2ActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<RequestAACreateStep2ActivityView>(retrofitHelper) {

    @JvmField
    var requestNonce: String? = null

    fun createRequest(
        title: String?,
        type: Int?,
        amount: String,
        payer_ids: ArrayList<AAPerson>,
        remark: String?,
        note: String?,
        file_ids: ArrayList<String>,
        extra: String?
    ) {
        view.showLoading()
        // generated once and reused until it is cleared after a response
        if (TextUtils.isEmpty(requestNonce)) {
            // The hashed input joins a fixed prefix with the current millisecond timestamp. Nonces
            // generated in different milliseconds therefore come from different inputs.
            requestNonce =
                BankUtil.md5("android++" + System.currentTimeMillis())
        }
        // This screen passes the fixed literal "1" here, where the New variant passes "0" in the
        // same position.
        addDisposable(
            retrofitHelper.createRequest(
                title,
                type,
                amount,
                payer_ids,
                remark,
                note,
                file_ids,
                requestNonce,
                "1",
                extra
            )
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<createRequestResult>(view) {
                    override fun onNext(result: createRequestResult?) {
                        // The nonce is dropped only when a result object arrives. A null result
                        // keeps it, so a retry sends the same nonce.
                        result?.run {
                            setRequestNonce(null)
                        }
                        this@RequestAACreateStep2ActivityPresenter.view.showEmptyView()
                        this@RequestAACreateStep2ActivityPresenter.view.showCreateRequest(result)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Any error also clears the nonce, so a retry after a failure is sent with
                        // a newly generated one.
                        setRequestNonce(null)
                        this@RequestAACreateStep2ActivityPresenter.view.showEmptyView()
                        this@RequestAACreateStep2ActivityPresenter.view.showCreateRequest(null)
                    }
                }
                )
        )
    }

    /**
     * The subscribers use this setter. Passing null or an empty string makes the next
     * createRequest generate a new nonce, because TextUtils.isEmpty treats both alike.
     */
    fun setRequestNonce(requestNonce: String?) {
        this.requestNonce = requestNonce
    }

    /**
     * Uploads all given byte arrays in one call and reports a single UploadFileBean, or null on
     * error.
     */
    fun uploadFiles(list: ArrayList<ByteArray>) {
        view.showLoading()
        addDisposable(
            retrofitHelper.uploadFiles(list)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<UploadFileBean?>(view) {
                    override fun onNext(bean: UploadFileBean?) {
                        this@RequestAACreateStep2ActivityPresenter.view.showEmptyView()
                        this@RequestAACreateStep2ActivityPresenter.view.showUploadResult(bean)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        this@RequestAACreateStep2ActivityPresenter.view.showEmptyView()
                        this@RequestAACreateStep2ActivityPresenter.view.showUploadResult(null)
                        // After the generic handling done by super.onError, a 403 failure also
                        // shows a dedicated toast.
                        if (e is Http403Excption) {
                            this@RequestAACreateStep2ActivityPresenter.view.showToast(
                                R.string.http_403_error
                            )
                        }
                    }
                }
                )
        )
    }

}
