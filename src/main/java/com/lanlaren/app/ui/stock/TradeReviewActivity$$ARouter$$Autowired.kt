package com.lanlaren.app.ui.stock

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlaren.app.model.stock.FieldBean

class `TradeReviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * target must be a TradeReviewActivity, or the cast throws ClassCastException.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: TradeReviewActivity = target as TradeReviewActivity
        // When extras are null or a key is absent, each field keeps the default it was declared
        // with.
        substitute.stockId = substitute.intent.extras?.getString("stock_id", substitute.stockId) ?: substitute.stockId
		substitute.stockName = substitute.intent.extras?.getString("stock_name", substitute.stockName) ?: substitute.stockName
		// Int extras use the same rule, through getIntExtra's default argument.
		substitute.orderType = substitute.intent.getIntExtra("order_type", substitute.orderType)
		substitute.side = substitute.intent.getIntExtra("side", substitute.side)
		substitute.amount = substitute.intent.extras?.getString("amount", substitute.amount) ?: substitute.amount
		substitute.price = substitute.intent.extras?.getString("price", substitute.price) ?: substitute.price
		substitute.expiry = substitute.intent.getIntExtra("expiry", substitute.expiry)
		substitute.sharesFees = substitute.intent.extras?.getString("shares_fees", substitute.sharesFees) ?: substitute.sharesFees
		substitute.share = substitute.intent.extras?.getString("share", substitute.share) ?: substitute.share
		substitute.orderInfo = substitute.intent.extras?.getString("order_info", substitute.orderInfo) ?: substitute.orderInfo
		// Unchecked cast. A missing "quote" extra leaves quote null.
		substitute.quote = (substitute.intent.getSerializableExtra("quote")) as java.util.ArrayList<FieldBean>?
    }
}
