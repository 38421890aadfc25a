/*
 * Callbacks the presenter uses to deliver the loaded agreement and the signing result, on top of
 * BaseView.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.AgreementResult

/**
 *BpayAgreementsActivity的view
 */
interface BpayAgreementsActivityView : BaseView {

    fun onAgreementSigned(t: BaseResult?)

    fun onAgreementLoaded(t: AgreementResult?)

}
