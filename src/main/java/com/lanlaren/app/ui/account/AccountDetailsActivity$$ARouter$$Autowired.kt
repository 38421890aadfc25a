/*
 * Fills an AccountDetailsActivity's fields from its launch Intent when ARouter injects it:
 * "currency_code" goes to currencyCode and "type" goes to accountType.
 */
package com.lanlaren.app.ui.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AccountDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AccountDetailsActivity
        // With no extras bundle, or a null string under the key, the field keeps its earlier
        // value.
        substitute.currencyCode = substitute.intent.extras?.getString("currency_code", substitute.currencyCode) ?: substitute.currencyCode
        substitute.accountType = substitute.intent.getIntExtra("type", substitute.accountType)
    }
}
