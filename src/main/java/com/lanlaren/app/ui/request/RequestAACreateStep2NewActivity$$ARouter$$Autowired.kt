/*
 * Fills amount and bill on a RequestAACreateStep2NewActivity from the "amount" and "bill" string
 * extras.
 */
package com.lanlaren.app.ui.request

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RequestAACreateStep2NewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RequestAACreateStep2NewActivity
        // Each field keeps its current value when its key is missing, maps to null, or the intent
        // carries no extras bundle. The two keys are read independently of each other.
        substitute.amount = substitute.intent.extras?.getString("amount", substitute.amount) ?: substitute.amount
        substitute.bill = substitute.intent.extras?.getString("bill", substitute.bill) ?: substitute.bill
    }
}
