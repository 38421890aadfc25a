/*
 * Presenter for BargainWebActivity that adds nothing to RxPresenter beyond its injected
 * RetrofitHelper.
 */
package com.lanlaren.app.ui.web

import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class BargainWebActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<BargainWebView>(retrofitHelper) {
}
