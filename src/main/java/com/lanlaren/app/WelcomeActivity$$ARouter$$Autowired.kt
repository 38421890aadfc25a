/*
 * Copies the "transfer" string extra of WelcomeActivity's launch intent into its transferValue
 * field when ARouter calls inject, and keeps the field's current value if the extra is absent.
 */
package com.lanlaren.app

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WelcomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WelcomeActivity
        // getString returns the field's own value when the key is missing, and the elvis fallback
        // covers an intent with no extras bundle at all.
        substitute.transferValue = substitute.intent.extras?.getString("transfer", substitute.transferValue) ?: substitute.transferValue
    }
}
