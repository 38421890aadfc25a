/*
 * Fills AddMoneyResultActivity's orderId, orderTypeDesc and amount from its intent extras. A
 * missing extras bundle or a missing key leaves the field at its current value, because both the
 * getString default and the elvis fall back to it.
 */
package com.lanlaren.app.ui.addMoney

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `AddMoneyResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddMoneyResultActivity
        // These key strings must stay equal to the EXTRA_ constants in AddMoneyResultActivity.
        substitute.orderId = substitute.intent.extras?.getString("oid", substitute.orderId)?:substitute.orderId
        substitute.orderTypeDesc = substitute.intent.extras?.getString("order_type_des", substitute.orderTypeDesc)?:substitute.orderTypeDesc
        substitute.amount = substitute.intent.extras?.getString("amount", substitute.amount)?:substitute.amount
    }
}
