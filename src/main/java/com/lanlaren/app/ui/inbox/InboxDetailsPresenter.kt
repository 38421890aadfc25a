/*
 * Injectable presenter for the details screen that adds nothing to RxPresenter.
 */
package com.lanlaren.app.ui.inbox

import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.net.RetrofitHelper

import javax.inject.Inject

class InboxDetailsPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<InboxDetailsView>(
        retrofitHelper
    )
