/*
 * Downloads an image by file id and hands the response body, the id and the target view back to
 * the fragment's showImage. The subscription is registered with addDisposable.
 */
package com.lanlaren.app.ui.imgePreview

import android.widget.ImageView
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.net.RetrofitHelper
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody

class ImagePreViewFragmentPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<ImagePreViewFragmentView>(retrofitHelper) {
    fun loadImage(fileId: String?, ivPreview:ImageView) {
        // fileId must not be null here. The fragment only calls this method when the id is
        // non-empty.
        val observable: Flowable<ResponseBody> = retrofitHelper.getFileById(fileId!!).compose(
            RxUtil.rxFlowableSchedulerHelper()
        )
        addDisposable(observable.subscribeWith(object : CommonSubscriber<ResponseBody?>(view) {
            override fun onNext(post: ResponseBody?) {
                // A null body stops here, so showImage is never called for it.
                if (post == null) {
                    return
                }
                view.showImage(post,fileId,ivPreview)
            }
        }))
    }
}
