/*
 * Fills a CloseAccountReasonActivity's closeAccount from its starting intent: inject casts the
 * target to that activity and reads the serializable extra "close_account".
 */
package com.lanlaren.app.ui.closeAccount

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlaren.app.model.closeAccount.CloseAccountReason

class `CloseAccountReasonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CloseAccountReasonActivity
        // A missing extra leaves closeAccount null, and a value of another type makes the cast
        // throw.
        substitute.closeAccount = substitute.intent.getSerializableExtra("close_account") as CloseAccountReason?
    }
}
