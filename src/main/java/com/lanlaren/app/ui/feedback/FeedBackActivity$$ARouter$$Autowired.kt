/*
 * Sets a FeedBackActivity's isComplaint from the boolean extra "complaint" of its starting intent.
 */
package com.lanlaren.app.ui.feedback

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FeedBackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FeedBackActivity
        // When the extra is absent, the field's current value is passed back as the default and
        // stays.
        substitute.isComplaint = substitute.intent.getBooleanExtra("complaint", substitute.isComplaint)
    }
}
