/*
 * Sets a DobVerifyActivity's pageType from the Intent's "type" int extra when ARouter injects it,
 * keeping the current pageType when the extra is missing.
 */
package com.lanlaren.app.ui.biometric

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DobVerifyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw.
        val substitute = target as DobVerifyActivity
        substitute.pageType = substitute.intent.getIntExtra("type", substitute.pageType)
    }
}
