package com.lanlaren.app.ui.openaccount

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OpenAccountEmailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The step is kept when there are no extras, no "step" key, or a null value, because
        // Bundle.getString returns the default then.
        val substitute = target as OpenAccountEmailActivity
        substitute.step =
            (if (substitute.intent.extras == null) substitute.step else substitute.intent.extras!!.getString(
                "step",
                substitute.step
            ))!!
    }
}
