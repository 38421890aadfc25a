/*
 * Single callback that delivers the account-opening state, which may be null, from its presenter.
 */
package com.lanlaren.app.ui.openaccount

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.openaccount.OpenAccount

interface OpenAccountLoadingActivityView : BaseView {
    fun onAccountLoaded(openAccount: OpenAccount?)
}
