/*
 * Holds no logic of its own; it only supplies the presenter type that the base activity needs for
 * the result screen.
 */
package com.lanlaren.app.ui.closeAccount

import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class CloseAccountResultActivityPresenter
@Inject
constructor(retrofitHelper: RetrofitHelper) :
        RxPresenter<CloseAccountResultActivityView>(retrofitHelper) {
}
