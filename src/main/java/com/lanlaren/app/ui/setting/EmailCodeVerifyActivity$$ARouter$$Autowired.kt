/*
 * Fills EmailCodeVerifyActivity's type and email from the "type" int extra and the "email" string
 * extra.
 */
package com.lanlaren.app.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EmailCodeVerifyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EmailCodeVerifyActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // email keeps its current value when the key is missing or maps to null, or when the
        // intent has no extras.
        substitute.email = substitute.intent.extras?.getString("email", substitute.email) ?: substitute.email
    }
}
