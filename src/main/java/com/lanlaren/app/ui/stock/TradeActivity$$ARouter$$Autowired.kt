/*
 * Copies TradeActivity's tradeType from the "trade_type" int extra, and its stockId and stockName
 * from the "stock_id" and "stock_name" string extras.
 */
package com.lanlaren.app.ui.stock

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TradeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TradeActivity
        // Without "trade_type" the current tradeType stays. The two strings below likewise keep
        // their values when their key or the extras bundle is missing.
        substitute.tradeType = substitute.intent.getIntExtra("trade_type", substitute.tradeType)
        substitute.stockId = substitute.intent.extras?.getString("stock_id", substitute.stockId) ?: substitute.stockId
        substitute.stockName = substitute.intent.extras?.getString("stock_name", substitute.stockName) ?: substitute.stockName
    }
}
