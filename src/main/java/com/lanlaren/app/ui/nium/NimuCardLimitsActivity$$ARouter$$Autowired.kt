/*
 * Sets NimuCardLimitsActivity's cardId from the "card_id" extra during ARouter injection. It keeps
 * the existing value when there are no extras or no non-null "card_id".
 */
package com.lanlaren.app.ui.nium

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NimuCardLimitsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NimuCardLimitsActivity
        substitute.cardId = substitute.intent.extras?.getString("card_id", substitute.cardId) ?: substitute.cardId
    }
}
