/*
 * Presenter for the preview activity. It adds nothing to RxPresenter.
 */
package com.lanlaren.app.ui.imgePreview

import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class ImagePreviewActivityPresenter @Inject constructor(retrofitHelper : RetrofitHelper) :
    RxPresenter<ImagePreviewActivityView>(
        retrofitHelper) {
}
