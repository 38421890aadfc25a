/*
 * Reads the launch options of a BiometricActivity from its Intent when ARouter injects it: two
 * strings, two booleans and three ints, each under its own key. Any field whose extra is absent
 * keeps the value it already had.
 */
package com.lanlaren.app.ui.biometric

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BiometricActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BiometricActivity
        // The safe call and the elvis cover both an Intent without extras and a null string,
        // leaving push as it was.
        substitute.push = substitute.intent.extras?.getString("push", substitute.push) ?: substitute.push
        substitute.transfer = substitute.intent.extras?.getString("transfer", substitute.transfer) ?: substitute.transfer
        substitute.supportBack = substitute.intent.getBooleanExtra("support_back", substitute.supportBack)
        substitute.sourceType = substitute.intent.getIntExtra("source_type", substitute.sourceType)
        substitute.supportType = substitute.intent.getIntExtra("support_type", substitute.supportType)
        substitute.supportLoginOut = substitute.intent.getBooleanExtra("support_login_out", substitute.supportLoginOut)
        substitute.serverFrom = substitute.intent.getIntExtra("server_from", substitute.serverFrom)
    }
}
