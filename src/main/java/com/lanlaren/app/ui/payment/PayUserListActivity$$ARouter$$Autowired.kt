package com.lanlaren.app.ui.payment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayUserListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException.
        val substitute = target as PayUserListActivity
        // The current payType is passed as the default, so a missing "type" extra keeps the value
        // 0.
        substitute.payType = substitute.intent.getIntExtra("type", substitute.payType)
    }
}
