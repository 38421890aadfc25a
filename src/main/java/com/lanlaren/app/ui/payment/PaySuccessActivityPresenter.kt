/*
 * Presenter for the success screen, injected with a RetrofitHelper, adding nothing to RxPresenter.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class PaySuccessActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<PaySuccessView>(retrofitHelper) {
}
