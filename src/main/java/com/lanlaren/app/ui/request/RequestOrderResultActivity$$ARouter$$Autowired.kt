/*
 * Copies six extras of a RequestOrderResultActivity's intent onto its fields: the boolean "link"
 * into isLink, and five strings, with "single_name" going to singleName.
 */
package com.lanlaren.app.ui.request

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RequestOrderResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RequestOrderResultActivity
        // getBooleanExtra falls back to the current isLink when "link" is absent.
        substitute.isLink = substitute.intent.getBooleanExtra("link", substitute.isLink)
        substitute.amount = substitute.intent.extras?.getString("amount", substitute.amount) ?: substitute.amount
        // num is read as a string here, so the caller has to put it as a string. Like the other
        // strings, it keeps its value when the key or the extras are missing.
        substitute.num = substitute.intent.extras?.getString("num", substitute.num) ?: substitute.num
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
        substitute.symbol = substitute.intent.extras?.getString("symbol", substitute.symbol) ?: substitute.symbol
        substitute.singleName = substitute.intent.extras?.getString("single_name", substitute.singleName) ?: substitute.singleName
    }
}
