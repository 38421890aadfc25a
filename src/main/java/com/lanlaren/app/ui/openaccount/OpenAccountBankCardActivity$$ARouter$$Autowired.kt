/*
 * Copies the "step" string extra from an OpenAccountBankCardActivity's launch intent into its step
 * field when ARouter injects that activity.
 */
package com.lanlaren.app.ui.openaccount

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OpenAccountBankCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OpenAccountBankCardActivity
        // With no extras, or no "step" key, step keeps its current value, because getString falls
        // back to it.
        substitute.step = if (substitute.intent.extras == null) substitute.step
        else substitute.intent.extras!!.getString("step", substitute.step)
    }
}
