package com.lanlaren.app.ui.nium

import android.content.Context
import com.lanlaren.app.model.nimucard.CardApplyData
import com.lanlaren.app.router.RouterUtils

/**
 * Opens the screen of the card application step the server names in next_step: the address forms
 * ("bill_address", "post_address") on step 2, the terms page ("terms", the url of its "terms"
 * field; agreeing posts NimuApplyProtocolBus), any other step with form fields on step 1, and the
 * result page (step 4) when no form is left.
 */
object NimuCardStepUtils {

    fun processCardStep(data: CardApplyData, context: Context, cardType: String?, cardPayment: String?) {
        val virtualPhysical = cardType ?: ""
        val payment = cardPayment ?: ""
        when (data.next_step) {
            "bill_address", "post_address" -> RouterUtils.openNiumCardStep2(data, virtualPhysical, payment)
            "terms" -> data.form_data?.firstOrNull { it.field == "terms" }?.let {
                RouterUtils.routeUrl(it.value, context)
            }
            else -> if (data.form_data.isNullOrEmpty()) {
                RouterUtils.openNiumCardStep4(virtualPhysical, payment)
            } else {
                RouterUtils.openNiumCardStep1(data, virtualPhysical, payment)
            }
        }
    }
}
