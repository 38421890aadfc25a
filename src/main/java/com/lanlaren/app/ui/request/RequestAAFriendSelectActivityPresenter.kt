/*
 * Presenter for the friend selection screen, defining nothing beyond the inherited base presenter.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class RequestAAFriendSelectActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<RequestAAFriendSelectActivityView>(retrofitHelper) {

}
