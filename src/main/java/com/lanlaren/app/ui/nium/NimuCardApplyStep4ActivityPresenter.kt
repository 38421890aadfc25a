/*
 * Presenter for the final step; it binds the view type to RxPresenter and declares no requests.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class NimuCardApplyStep4ActivityPresenter  @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<NimuCardApplyStep4ActivityView>(retrofitHelper) {
}
