/*
 * Fills a CloseAccountResultActivity's resultData from the string extra "data" of the intent that
 * started it.
 */
package com.lanlaren.app.ui.closeAccount

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CloseAccountResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CloseAccountResultActivity
        // If there are no extras, no "data" key or a null under it, resultData keeps the value it
        // already had.
        substitute.resultData = substitute.intent.extras?.getString("data", substitute.resultData) ?: substitute.resultData
    }
}
