/*
 * Forwards the outcome of an open-account submit to the email screen's view, which it reaches
 * through OpenAccountEmailActivityPresenter.viewOf. It passes no view to CommonSubscriber.
 * presenter must be assigned before any event arrives, since each callback reads it.
 */
package com.lanlaren.app.ui.openaccount

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult

class OpenAccountEmailActivityPresenterSubmitOpenAccountSubscriber :
    CommonSubscriber<OpenAccountSubmitResult>(null) {
    lateinit var presenter: OpenAccountEmailActivityPresenter
    override fun onNext(data: OpenAccountSubmitResult) {
        (OpenAccountEmailActivityPresenter.viewOf(presenter) as OpenAccountEmailActivityView).showEmptyView()
        (OpenAccountEmailActivityPresenter.viewOf(presenter) as OpenAccountEmailActivityView).onSubmitResult(data)
    }

    override fun onError(t: Throwable?) {
        // After the base error handling the view gets null and is then switched to its empty
        // state, the reverse of the order in onNext.
        super.onError(t)
        (OpenAccountEmailActivityPresenter.viewOf(presenter) as OpenAccountEmailActivityView).onSubmitResult(null)
        (OpenAccountEmailActivityPresenter.viewOf(presenter) as OpenAccountEmailActivityView).showEmptyView()
    }
}
