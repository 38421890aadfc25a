/*
 * Sets the target WebBrowserActivity's url field from the "url" extra of its intent, keeping the
 * current value when there are no extras or no such key. onCreate reads url, so this must run
 * first.
 */
package com.lanlaren.app.ui.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebBrowserActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebBrowserActivity
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url

    }
}
