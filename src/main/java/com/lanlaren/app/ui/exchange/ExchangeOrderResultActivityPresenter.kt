/*
 * Presenter for the order result screen; it adds nothing to RxPresenter.
 */
package com.lanlaren.app.ui.exchange

import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class ExchangeOrderResultActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<ExchangeOrderResultActivityView>(retrofitHelper)
