/*
 * Sets AdditionalInformationActivity's additionalId from the "additional_id" extra when ARouter
 * injects it. A missing bundle, key or value leaves the field as it was, since getString and the
 * elvis both fall back to it.
 */
package com.lanlaren.app.ui.openaccount

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AdditionalInformationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AdditionalInformationActivity
        substitute.additionalId = substitute.intent.extras?.getString("additional_id", substitute.additionalId) ?: substitute.additionalId
    }
}
