/*
 * Sets OOBRemoteVerifyActivity's pageId from the "id" intent extra during ARouter injection.
 */
package com.lanlaren.app.ui.payRemoteVerify

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OOBRemoteVerifyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OOBRemoteVerifyActivity
        // The key is "id", not the field name. Absent extras, an absent key or a null value leave
        // pageId unchanged.
        substitute.pageId = substitute.intent.extras?.getString("id", substitute.pageId) ?: substitute.pageId
    }
}
