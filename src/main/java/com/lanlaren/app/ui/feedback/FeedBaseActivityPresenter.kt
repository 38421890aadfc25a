/*
 * Presenter that sends the feedback screen's requests through RetrofitHelper and reports results
 * back to FeedBaseView. Each request passes through RxUtil.rxFlowableSchedulerHelper and is
 * registered with addDisposable. The two submit methods show loading and attach the device's
 * default time zone id. On success they call showEmptyView before the matching view callback.
 * uploadFiles shows no loading of its own and hands the upload result to onFileUploaded.
 */
package com.lanlaren.app.ui.feedback

import com.lanlaren.app.R
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.net.Http403Excption
import com.lanlaren.app.net.RetrofitHelper
import java.util.TimeZone
import javax.inject.Inject

class FeedBaseActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<FeedBaseView>(retrofitHelper) {
    /**
     * Posts to submitComplaint and reports through onComplaintSubmitted; files carries the
     * uploaded file id, or an empty string when there is none.
     */
    fun submitFeedback(
        content: String, files: String
    ) {
        view.showLoading()
        addDisposable(
            retrofitHelper.submitComplaint(
                content, files, TimeZone.getDefault().id
            )
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                    override fun onNext(t: BaseResult) {
                        this@FeedBaseActivityPresenter.view.showEmptyView()
                        this@FeedBaseActivityPresenter.view.onComplaintSubmitted(t)
                    }
                })
        )
    }

    /**
     * Feedback variant that also sends the contact text and reports through onFeedbackSubmitted.
     */
    fun submitFeedbackWithContact(
        content: String, files: String, contact: String
    ) {
        view.showLoading()
        addDisposable(
            retrofitHelper.submitFeedback(
                content, files, contact, TimeZone.getDefault().id
            )
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                    override fun onNext(t: BaseResult) {
                        this@FeedBaseActivityPresenter.view.showEmptyView()
                        this@FeedBaseActivityPresenter.view.onFeedbackSubmitted(t)
                    }
                })
        )
    }

    fun uploadFiles(list: ArrayList<ByteArray>) {
        addDisposable(
            retrofitHelper.uploadFiles(list)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object :
                    CommonSubscriber<UploadFileBean>(view) {
                    override fun onNext(t: UploadFileBean) {
                        this@FeedBaseActivityPresenter.view.onFileUploaded(t)
                    }

                    // Keeps CommonSubscriber's error handling and adds a specific toast when the
                    // failure is an Http403Excption.
                    override fun onError(t: Throwable?) {
                        super.onError(t)
                        if (t is Http403Excption) {
                            this@FeedBaseActivityPresenter.view.showToast(R.string.http_403_error)
                        }
                    }
                })
        )
    }
}
