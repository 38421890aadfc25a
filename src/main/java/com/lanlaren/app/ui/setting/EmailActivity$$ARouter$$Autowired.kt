/*
 * Sets EmailActivity's type from the "type" int extra during inject. The current type is kept when
 * the extra is absent, and a target of another class throws ClassCastException.
 */
package com.lanlaren.app.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EmailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EmailActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
