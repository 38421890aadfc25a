/*
 * Sends card requests through RetrofitHelper and reports each outcome to an
 * ICustomCardActivityView. Every method calls showLoading first, runs the request through RxUtil's
 * flowable helper and registers the subscription with addDisposable; on success it calls
 * showEmptyView, then hands the result to a view callback. Failure handling differs: loadCard and
 * applyCard forward null, while submitStep and uploadFiles rely on CommonSubscriber, with
 * uploadFiles adding a toast for Http403Excption.
 */
package com.lanlaren.app.ui.card

import com.lanlaren.app.R
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.nimucard.CardApplyResult
import com.lanlaren.app.model.nimucard.SubmitNimucardStepResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.net.Http403Excption
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.ui.biometric.EventSecurityResult
import javax.inject.Inject

class CustomCardPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<ICustomCardActivityView>(retrofitHelper) {
    /**
     * Sends card_id to reportFailedNimuCard and passes its BaseResult to onBaseResult.
     */
    fun loadCard(card_id: String) {
        view.showLoading()
        // The view gets the result on success and null on error, so it must accept null.
        addDisposable(retrofitHelper.reportFailedNimuCard(card_id)
            .compose(RxUtil.rxFlowableSchedulerHelper<BaseResult>())
            .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                override fun onNext(result: BaseResult) {
                    view.showEmptyView()
                    view.onBaseResult(result)
                }

                override fun onError(t: Throwable) {
                    // super.onError runs first so CommonSubscriber's own error handling happens
                    // before the view gets null.
                    super.onError(t)
                    view.onBaseResult(null)
                }
            }))
    }

    /**
     * A null result sends null for all four security fields; the three card strings are passed as
     * given.
     */
    fun applyCard(virtual_physical: String?, logo_completed_des: String?,
                    card_payment: String?, result: EventSecurityResult?) {
        view.showLoading()
        addDisposable(retrofitHelper.applyCard(
            virtual_physical, logo_completed_des, card_payment,
            result?.code, result?.title, result?.description, result?.message
        )
            .compose(RxUtil.rxFlowableSchedulerHelper<CardApplyResult>())
            .subscribeWith(object : CommonSubscriber<CardApplyResult>(view) {
                override fun onNext(result: CardApplyResult) {
                    view.showEmptyView()
                    view.onCardApplyResult(result)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    view.onCardApplyResult(null)
                }
            }))
    }

    /**
     * No onError override, so a failed step never reaches onStepSubmitted and the view sees only
     * what CommonSubscriber does with the error.
     */
    fun submitStep(card_id: String, namevalues: java.util.HashMap<String, String>) {
        view.showLoading()
        addDisposable(retrofitHelper.submitNimucardStep(card_id, namevalues)
            .compose(RxUtil.rxFlowableSchedulerHelper<SubmitNimucardStepResult>())
            .subscribeWith(object : CommonSubscriber<SubmitNimucardStepResult>(view, false) {
                override fun onNext(result: SubmitNimucardStepResult) {
                    view.showEmptyView()
                    view.onStepSubmitted(result)
                }
            }))
    }

    fun uploadFiles(files: java.util.ArrayList<ByteArray>) {
        view.showLoading()
        addDisposable(retrofitHelper.uploadFiles(files)
            .compose(RxUtil.rxFlowableSchedulerHelper<UploadFileBean>())
            .subscribeWith(object : CommonSubscriber<UploadFileBean>(view) {
                override fun onNext(uploadFileBean: UploadFileBean) {
                    view.showEmptyView()
                    view.onUploadResult(uploadFileBean)
                }

                // Other errors get only CommonSubscriber's handling, and onUploadResult is not
                // called on any failure.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    if (t is Http403Excption) {
                        view.showToast(R.string.http_403_error)
                    }
                }
            })
        )
    }

}
