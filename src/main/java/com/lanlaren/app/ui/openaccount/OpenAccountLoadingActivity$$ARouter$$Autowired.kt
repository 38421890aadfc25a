/*
 * Copies the "reset" int extra from the launching intent into OpenAccountLoadingActivity's reset
 * field.
 */
package com.lanlaren.app.ui.openaccount

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OpenAccountLoadingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject is given any other type.
        val substitute: OpenAccountLoadingActivity = target as OpenAccountLoadingActivity
        // The field's current value is used as the default, so a missing extra leaves reset as it
        // was, normally 0.
        substitute.reset = substitute.intent.getIntExtra("reset", substitute.reset)
    }
}
