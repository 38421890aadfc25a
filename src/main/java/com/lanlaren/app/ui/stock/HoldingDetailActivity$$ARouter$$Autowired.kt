/*
 * Copies the "stock_id" string extra into HoldingDetailActivity.stockId when ARouter injects the
 * activity. If the intent has no extras bundle, or the bundle lacks that key, stockId keeps its
 * current value, which is empty by default.
 */
package com.lanlaren.app.ui.stock

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HoldingDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HoldingDetailActivity
        // The field of target object for field injection.
        substitute.stockId = if (substitute.intent.extras == null) substitute.stockId else substitute.intent.extras!!.getString("stock_id", substitute.stockId)
    }
}
