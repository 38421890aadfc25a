/*
 * Sets OpenAccountFundInfoActivity's step from the "step" extra during ARouter injection. With no
 * extras, no "step" key or a null value, step stays at the value the activity already gave it.
 */
package com.lanlaren.app.ui.openaccount

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OpenAccountFundInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OpenAccountFundInfoActivity
        substitute.step = substitute.intent.extras?.getString("step", substitute.step) ?: substitute.step
    }
}
