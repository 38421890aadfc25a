/*
 * Fills SeverDown2Activity's pageType from the "type" int extra and its severState from the
 * serializable "data" extra.
 */
package com.lanlaren.app.ui.serverState

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlaren.app.model.serverstate.SeverState

class `SeverDown2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SeverDown2Activity
        // pageType keeps its value without a "type" extra. severState on the next line becomes
        // null when "data" is missing.
        substitute.pageType = substitute.intent.getIntExtra("type", substitute.pageType)
        substitute.severState = substitute.intent.getSerializableExtra("data") as SeverState?
    }
}
