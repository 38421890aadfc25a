/*
 * Runs when ARouter injects an OpenAccountAgreementsActivity. It copies the "step" string extra
 * from the launching intent into the activity's step field, which keeps its current value when the
 * intent has no extras or no "step" key.
 */
package com.lanlaren.app.ui.openaccount

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OpenAccountAgreementsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: OpenAccountAgreementsActivity = `object` as OpenAccountAgreementsActivity
        target.apply {
            step = if(null == intent.extras) step else intent.extras!!.getString("step", target.step)
        }
    }
}
