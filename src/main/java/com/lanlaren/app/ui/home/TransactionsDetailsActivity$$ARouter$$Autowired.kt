/*
 * Fills a TransactionsDetailsActivity's flowId from the string extra "id" and its flowType from
 * the int extra "type" of its starting intent.
 */
package com.lanlaren.app.ui.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TransactionsDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TransactionsDetailsActivity
        substitute.flowId = substitute.intent.extras?.getString("id", substitute.flowId) ?: substitute.flowId
        // flowType must already hold a value: it is the default for a missing "type" and is
        // unwrapped with !!, which throws on null.
        substitute.flowType = substitute.intent.getIntExtra("type", substitute.flowType!!)
    }
}
