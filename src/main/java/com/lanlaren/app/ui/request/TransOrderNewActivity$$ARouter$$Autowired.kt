/*
 * Fills TransOrderNewActivity's orderId from the "oid" string extra and its orderType from the
 * "type" int extra.
 */
package com.lanlaren.app.ui.request

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TransOrderNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TransOrderNewActivity
        // orderId keeps its value when "oid" is missing or null, or when the intent has no extras.
        // orderType likewise keeps its value when "type" is absent.
        substitute.orderId = substitute.intent.extras?.getString("oid", substitute.orderId) ?: substitute.orderId
        substitute.orderType = substitute.intent.getIntExtra("type", substitute.orderType)
    }
}
