/*
 * Empty presenter for the push dialog; it adds no requests beyond RxPresenter.
 */
package com.lanlaren.app.ui.dialog

import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class PushDialogActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<PushDialogActivityView?>(retrofitHelper)
