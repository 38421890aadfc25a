/*
 * Runs the network requests for the signature screen: loading the step page, fetching a file,
 * uploading the signature and submitting the step. Every method calls showLoading first,
 * subscribes a CommonSubscriber bound to the view, and registers the subscription through
 * addDisposable. Most results clear the loading state with showEmptyView before going to the view.
 * Upload and submit errors also reach the view as null, and the activity relies on that to enable
 * its buttons again or to stay on the screen.
 */
package com.lanlaren.app.ui.openaccount

import android.widget.ImageView
import com.lanlaren.app.R
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.net.Http403Excption
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject
import okhttp3.ResponseBody

class OpenAccountSignatureActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<OpenAccountSignatureActivityView>(retrofitHelper) {
    fun loadSignatureImage(fileId: String?, imageView: ImageView) {
        view.showLoading()
        // fileId must not be null. Otherwise `!!` throws here after showLoading has already run.
        val disposable = retrofitHelper.getFileById(fileId!!)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<ResponseBody>(view) {
                override fun onNext(result: ResponseBody?) {
                    // A null body calls neither showEmptyView nor showSignatureImage.
                    if (result != null) {
                        view.showEmptyView()
                        view.showSignatureImage(result, fileId, imageView)
                    }
                }
                override fun onError(t: Throwable?) {
                    super.onError(t)
                    view.showEmptyView()
                }
            })
        addDisposable(disposable)
    }

    fun loadOpenAccountPage(step: String) {
        view.showLoading()
        val disposable = retrofitHelper.getOpenAccountStep(step)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<OpenAccountPageResult>(view, false) {
                override fun onNext(result: OpenAccountPageResult?) {
                    view.showEmptyView()
                    view.onSignaturePage(result)
                }

                override fun onError(t: Throwable?) {
                    // No view callback runs on failure, so onSignaturePage is only ever called
                    // with a received result.
                    super.onError(t)

                }
            })
        addDisposable(disposable)
    }

    fun uploadSignature(list: ArrayList<ByteArray>) {
        view.showLoading()
        // The list is uploaded as given. The activity always sends a single PNG byte array.
        val disposable = retrofitHelper.uploadFiles(list)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<UploadFileBean>(view) {
                override fun onNext(bean: UploadFileBean) {
                    view.showEmptyView()
                    view.onUploadFile(bean)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // The null callback comes first, so the activity enables its buttons before
                    // the loading state is cleared.
                    view.onUploadFile(null)
                    view.showEmptyView()
                    // A 403 also shows a toast, in addition to CommonSubscriber's own error
                    // handling.
                    if(t is Http403Excption) {
                        view.showToast(R.string.http_403_error)
                    }
                }
            })
        addDisposable(disposable)
    }

    fun submitOpenAccount(namevalues: HashMap<String, String>) {
        view.showLoading()
        val disposable = retrofitHelper.submitOpenAccount(namevalues)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<OpenAccountSubmitResult>(view) {
                override fun onNext(result: OpenAccountSubmitResult?) {
                    view.showEmptyView()
                    view.onSignatureSubmitResult(result)
                }

                override fun onError(t: Throwable?) {
                    super.onError(t)
                    view.showEmptyView()
                    // A null result tells the activity that the submit failed, so it stays on the
                    // signature screen.
                    view.onSignatureSubmitResult(null)
                }
            })
        addDisposable(disposable)
    }

}
