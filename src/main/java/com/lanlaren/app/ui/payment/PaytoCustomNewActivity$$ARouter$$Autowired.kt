package com.lanlaren.app.ui.payment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlaren.app.ui.payment.eventbus.BankSelectBean
import com.lanlaren.app.ui.payment.eventbus.BanoSelectBean

class `PaytoCustomNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PaytoCustomNewActivity
        // Both extras are optional. The nullable casts turn a missing extra into null, but an
        // extra of another type throws ClassCastException.
        substitute.banoSelect = substitute.intent.getSerializableExtra("bano") as BanoSelectBean?
        substitute.bankSelect = substitute.intent.getSerializableExtra("bank") as BankSelectBean?
    }
}
