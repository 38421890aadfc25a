/*
 * Fills NimuSetPinActivity during ARouter injection: cardId from the "cid" string extra and
 * cardType from the "type" int extra.
 */
package com.lanlaren.app.ui.nium

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NimuSetPinActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NimuSetPinActivity
        substitute.cardId = substitute.intent.extras?.getString("cid", substitute.cardId) ?: substitute.cardId
        // getIntExtra returns the current cardType when "type" is absent, so the field's own value
        // acts as the default.
        substitute.cardType = substitute.intent.getIntExtra("type", substitute.cardType)
    }
}
