/*
 * Fills an AppOpenDialogActivity's transfer from the string extra "transfer" of its starting
 * intent.
 */
package com.lanlaren.app.ui.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AppOpenDialogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AppOpenDialogActivity
        // If the extras are absent or hold no string under "transfer", transfer keeps its current
        // value.
        substitute.transfer = substitute.intent.extras?.getString("transfer", substitute.transfer) ?: substitute.transfer
    }
}
