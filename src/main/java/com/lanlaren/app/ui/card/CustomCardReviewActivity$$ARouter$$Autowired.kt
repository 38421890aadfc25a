/*
 * Copies a CustomCardReviewActivity's card details from its launch Intent: four string extras
 * ("card_id", "card_payment", "logo_completed_des", "virtual_physical") and the int "card_state".
 * Extras that were not sent leave their fields unchanged.
 */
package com.lanlaren.app.ui.card

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomCardReviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CustomCardReviewActivity
        // With no extras bundle the safe call yields null and the elvis keeps cardId; the same
        // holds for the other string fields.
        substitute.cardId = substitute.intent.extras?.getString("card_id", substitute.cardId) ?: substitute.cardId
        substitute.cardPayment = substitute.intent.extras?.getString("card_payment", substitute.cardPayment) ?: substitute.cardPayment
        substitute.cardState = substitute.intent.getIntExtra("card_state", substitute.cardState)
        substitute.logoCompletedDes = substitute.intent.extras?.getString("logo_completed_des", substitute.logoCompletedDes) ?: substitute.logoCompletedDes
        substitute.virtualPhysical = substitute.intent.extras?.getString("virtual_physical", substitute.virtualPhysical) ?: substitute.virtualPhysical
    }
}
