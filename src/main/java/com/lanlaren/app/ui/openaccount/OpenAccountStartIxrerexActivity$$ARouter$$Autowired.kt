/*
 * Copies the launch intent's "step" extra into the activity's step field when ARouter injects it.
 * If the extra is missing, the field keeps its default.
 */
package com.lanlaren.app.ui.openaccount

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OpenAccountStartIxrerexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as OpenAccountStartIxrerexActivity
        // getString with a default returns the current step when the key is absent, and the elvis
        // keeps it when there are no extras at all.
        substitute.step = substitute.intent.extras?.getString("step", substitute.step)?:substitute.step
    }
}
