/*
 * Copies four intent extras (oid, type, order_type and collect_type) into the activity's
 * injectable fields, and keeps each field's current value as the default when its extra is absent.
 */
package com.lanlaren.app.ui.request

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RequestOrderDetailsNewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException unless inject receives that detail activity.
        val target = `object` as RequestOrderDetailsNewActivity
        target.orderId = target.intent.getLongExtra("oid", target.orderId)
        target.transactionType = target.intent.getIntExtra("type", target.transactionType)
        target.orderType = target.intent.getIntExtra("order_type", target.orderType)
        target.collectType = target.intent.getIntExtra("collect_type", target.collectType)
    }
}
