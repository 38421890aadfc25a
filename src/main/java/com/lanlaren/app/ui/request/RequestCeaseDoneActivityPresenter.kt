/*
 * Presenter for the cease-done screen; it only hands the injected RetrofitHelper to RxPresenter
 * and adds no requests.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class RequestCeaseDoneActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<RequestCeaseDoneActivityView>(retrofitHelper) {
}
