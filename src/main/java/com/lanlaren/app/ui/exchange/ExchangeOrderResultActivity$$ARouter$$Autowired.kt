/*
 * Fills the tradingResult field of ExchangeOrderResultActivity from the intent's "data"
 * serializable extra when inject is called with that activity.
 */
package com.lanlaren.app.ui.exchange

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlaren.app.model.exchange.TradingExchangeResult

class `ExchangeOrderResultActivity$$ARouter$$Autowired` : ISyringe {
   private var serializationService: SerializationService? = null
   override fun inject(`object`: Any?) {
     serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
     // Any other object type makes this cast throw; a missing or null extra leaves tradingResult
     // null.
     val target = `object` as ExchangeOrderResultActivity
         target.tradingResult = target.intent.getSerializableExtra("data") as TradingExchangeResult?
   }
}
