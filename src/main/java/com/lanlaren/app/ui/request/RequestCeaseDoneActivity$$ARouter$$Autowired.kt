/*
 * Sets RequestCeaseDoneActivity's contentText from the "content" string extra, a key that differs
 * from the field name.
 */
package com.lanlaren.app.ui.request

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RequestCeaseDoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RequestCeaseDoneActivity
        // An absent key, a null value or an intent without extras leaves contentText unchanged.
        substitute.contentText = substitute.intent.extras?.getString("content", substitute.contentText) ?: substitute.contentText
    }
}
