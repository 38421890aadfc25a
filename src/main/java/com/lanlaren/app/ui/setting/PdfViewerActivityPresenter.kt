/*
 * Downloads a PDF for PdfViewer and hands the response body to a FileCallBack to be written to
 * disk.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.net.download.FileCallBack
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import javax.inject.Inject

class PdfViewerActivityPresenter @Inject constructor(
    retrofitHelper: RetrofitHelper
) : RxPresenter<PdfViewer?>(retrofitHelper) {

    /**
     * Shows loading, then both subscribes and observes on io, so saveFile writes the body off the
     * main thread; the body is expected to be non-null.
     */
    fun fetchPdfFile(url: String, fileCallBack: FileCallBack<ResponseBody?>) {
        view!!.showLoading()
        addDisposable(
            retrofitHelper.getPdfFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(object : CommonSubscriber<ResponseBody?>(view) {
                    override fun onNext(result: ResponseBody?) {
                        fileCallBack.saveFile(result!!)
                    }
                })
        )
    }
}
