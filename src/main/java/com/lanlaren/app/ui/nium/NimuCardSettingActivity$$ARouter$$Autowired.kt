/*
 * Copies the "card_id", "card_type" and "card_payment" string extras into
 * NimuCardSettingActivity's fields when ARouter injects it.
 */
package com.lanlaren.app.ui.nium

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NimuCardSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NimuCardSettingActivity
        // A field is only replaced by a non-null string. Both getString's default and the elvis
        // fall back to the value the field already holds.
        substitute.cardId = substitute.intent.extras?.getString("card_id", substitute.cardId) ?: substitute.cardId
        substitute.cardType = substitute.intent.extras?.getString("card_type", substitute.cardType) ?: substitute.cardType
        substitute.cardPayment = substitute.intent.extras?.getString("card_payment", substitute.cardPayment) ?: substitute.cardPayment
    }
}
