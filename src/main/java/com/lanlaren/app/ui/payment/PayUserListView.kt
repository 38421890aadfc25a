/*
 * Callback through which the presenter delivers the agreement lookup result.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.account.AgreementResult

interface PayUserListView : BaseView {
    fun onAgreementResult(result: AgreementResult?)
}
