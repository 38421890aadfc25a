/*
 * Copies the "transfer" and "type_source" intent extras into a BanoPwdSuccessActivity when ARouter
 * injects it, and keeps each field's current value when its extra is absent.
 */
package com.lanlaren.app.ui.biometric

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by its name
class `BanoPwdSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BanoPwdSuccessActivity
        val extras = target.getIntent().extras
        // With no extras bundle the field keeps its default, and when the key is missing getString
        // falls back to that default.
        substitute.transfer =
            if (target.getIntent().extras == null) substitute.transfer else extras!!.getString(
                "transfer",
                substitute.transfer
            )
        target.typeSource = target.getIntent().getIntExtra("type_source", target.typeSource)
    }
}
