/*
 * Copies the "request_id" intent extra into ActiveCardWaitingActivity.requestId. If the extras
 * bundle or the key is missing, the field keeps its current value.
 */
package com.lanlaren.app.ui.nium

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ActiveCardWaitingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ActiveCardWaitingActivity
        substitute.requestId = substitute.intent.extras?.getString("request_id", substitute.requestId)
            ?: substitute.requestId
    }
}
