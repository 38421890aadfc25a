/*
 * Reads three extras of a PayReasonActivity's intent onto its fields: the serializable "reason"
 * and the "currency_from" and "currency_to" strings.
 */
package com.lanlaren.app.ui.payment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlaren.app.model.account.ExchangeExtraData

class `PayReasonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PayReasonActivity
        // reason becomes null when its extra is absent, while the two currency fields below keep
        // their current values when their key or the whole extras bundle is missing.
        substitute.reason = substitute.intent.getSerializableExtra("reason") as ExchangeExtraData?
        substitute.currencyFrom = substitute.intent.extras?.getString("currency_from", substitute.currencyFrom) ?: substitute.currencyFrom
        substitute.currencyTo = substitute.intent.extras?.getString("currency_to", substitute.currencyTo) ?: substitute.currencyTo
    }
}
