/*
 * Presenter for the first creation step that adds nothing beyond the inherited base presenter.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class RequestAACreateStep1ActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<RequestAACreateStep1ActivityView>(retrofitHelper) {

}
