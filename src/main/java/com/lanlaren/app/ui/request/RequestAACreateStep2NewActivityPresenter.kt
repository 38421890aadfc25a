/*
 * Presenter for the newer second creation step. It combines request creation and attachment upload
 * with a bill lookup and a second user search. Creation follows the same nonce cycle as the older
 * step-two presenter: generate when empty, reuse while set, and clear after a non-null result or
 * any error. The creation callback also hands back the submitted payer list, so the view can pair
 * the outcome with those payers. Each call shows loading, registers its subscription through
 * addDisposable, and calls showEmptyView before delivering a result.
 */
package com.lanlaren.app.ui.request

import android.text.TextUtils
import com.lanlaren.app.R
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.request.SearchUser2Result
import com.lanlaren.app.model.request.createRequestResult
import com.lanlaren.app.model.statements.BillResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.net.Http403Excption
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.util.BankUtil
import javax.inject.Inject

class RequestAACreateStep2NewActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<RequestAACreateStep2NewActivityView>(retrofitHelper) {

    /**
     * Shared between createRequest and its subscriber, this stays set while a creation response is
     * pending.
     */
    @JvmField
    var requestNonce: String? = null

    /**
     * Takes the same parameters as the older step-two presenter. payer_ids is captured by the
     * subscriber and passed back to the view along with the outcome.
     */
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
            requestNonce =
                BankUtil.md5("android++" + System.currentTimeMillis())
        }
        // The request is identical to the older presenter's, except that the literal "0" sits
        // where that one passes "1".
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
                "0",
                extra
            )
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<createRequestResult>(view) {
                    override fun onNext(result: createRequestResult?) {
                        // Only a non-null result clears the nonce, and a null one leaves it set
                        // for reuse.
                        result?.run {
                            setRequestNonce(null)
                        }
                        this@RequestAACreateStep2NewActivityPresenter.view.showEmptyView()
                        // payer_ids is the same list object that was given to createRequest. Any
                        // change the caller makes to it after submitting is visible here.
                        this@RequestAACreateStep2NewActivityPresenter.view.showCreateRequestWithPayers(result, payer_ids)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Any error clears the nonce, and the view still receives payer_ids,
                        // paired with a null result.
                        setRequestNonce(null)
                        this@RequestAACreateStep2NewActivityPresenter.view.showEmptyView()
                        this@RequestAACreateStep2NewActivityPresenter.view.showCreateRequestWithPayers(null, payer_ids)
                    }
                }
                )
        )
    }

    /**
     * Fetches bill details for order_id and passes them to showBill.
     */
    fun loadBill(order_id:String) {
        view.showLoading()
        addDisposable(retrofitHelper.getBillInfo(order_id)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BillResult>(view,false) {
                override fun onNext(result: BillResult?) {
                    this@RequestAACreateStep2NewActivityPresenter.view.showEmptyView()
                    this@RequestAACreateStep2NewActivityPresenter.view.showBill(result)
                }
            }))
    }

    /**
     * Searches through the getRequestSearch endpoint and reports a SearchUser2Result. Errors get
     * only CommonSubscriber's handling.
     */
    fun searchUser2(keyword: String?) {
        view.showLoading()
        addDisposable(retrofitHelper.getRequestSearch(keyword)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<SearchUser2Result>(view) {
                override fun onNext(result: SearchUser2Result?) {
                    this@RequestAACreateStep2NewActivityPresenter.view.showEmptyView()
                    this@RequestAACreateStep2NewActivityPresenter.view.showSearchUser2Result(result)
                }
            }))
    }

    /**
     * Setting null or empty makes the next createRequest create a fresh nonce.
     */
    fun setRequestNonce(requestNonce: String?) {
        this.requestNonce = requestNonce
    }

    /**
     * Same upload flow as the older step-two presenter: one bean on success, null on error.
     */
    fun uploadFiles(list: ArrayList<ByteArray>) {
        view.showLoading()
        addDisposable(
            retrofitHelper.uploadFiles(list)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<UploadFileBean?>(view) {
                    override fun onNext(bean: UploadFileBean?) {
                        this@RequestAACreateStep2NewActivityPresenter.view.showEmptyView()
                        this@RequestAACreateStep2NewActivityPresenter.view.showUploadResult(bean)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        this@RequestAACreateStep2NewActivityPresenter.view.showEmptyView()
                        this@RequestAACreateStep2NewActivityPresenter.view.showUploadResult(null)
                        // After the generic handling, a 403 failure also shows the dedicated
                        // toast.
                        if (e is Http403Excption) {
                            this@RequestAACreateStep2NewActivityPresenter.view.showToast(
                                R.string.http_403_error
                            )
                        }
                    }
                }
                )
        )
    }

}
