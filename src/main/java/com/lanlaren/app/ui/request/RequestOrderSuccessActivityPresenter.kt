/*
 * Presenter for the order success screen; adds nothing to RxPresenter beyond an injectable
 * constructor that takes a RetrofitHelper.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class RequestOrderSuccessActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<RequestOrderSuccessActivityView?>(retrofitHelper)
