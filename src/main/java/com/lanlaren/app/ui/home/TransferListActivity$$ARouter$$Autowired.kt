/*
 * Fills seven string fields of a TransferListActivity from its starting intent's extras: card_num,
 * flow_type, status, direction, uid, mid and contact_name go to cardNumber, flowType, status,
 * direction, uid, mid and contactName.
 */
package com.lanlaren.app.ui.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TransferListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TransferListActivity
        // Each field keeps its current value when the extras are missing or hold no string for its
        // key, so a caller can pass any subset, such as only card_num.
        substitute.cardNumber = substitute.intent.extras?.getString("card_num", substitute.cardNumber) ?: substitute.cardNumber
        substitute.flowType = substitute.intent.extras?.getString("flow_type", substitute.flowType) ?: substitute.flowType
        substitute.status = substitute.intent.extras?.getString("status", substitute.status) ?: substitute.status
        substitute.direction = substitute.intent.extras?.getString("direction", substitute.direction) ?: substitute.direction
        substitute.uid = substitute.intent.extras?.getString("uid", substitute.uid) ?: substitute.uid
        substitute.mid = substitute.intent.extras?.getString("mid", substitute.mid) ?: substitute.mid
        substitute.contactName = substitute.intent.extras?.getString("contact_name", substitute.contactName) ?: substitute.contactName
    }
}
