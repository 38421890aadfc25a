/*
 * Copies the "type" extra from the launching intent into VerifySuccessActivity.verifyType when
 * ARouter injects the activity. If the intent has no such extra, the field keeps its current
 * value, which defaults to 0.
 */
package com.lanlaren.app.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerifySuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VerifySuccessActivity
        // The field of target object for field injection.
        substitute.verifyType = substitute.intent.getIntExtra("type", substitute.verifyType)
    }

}
