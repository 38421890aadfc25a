/*
 * Fills MainActivity's routed fields from its current intent, reading "sub" and "index" as ints,
 * "transfer" as a string and "login" and "language_change" as booleans, each with the field's
 * present value as the default, so an absent extra, an absent extras bundle or a null string
 * leaves that field unchanged.
 */
package com.lanlaren.app

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MainActivity
        substitute.subTab = substitute.intent.getIntExtra("sub", substitute.subTab);
        substitute.tabIndex = substitute.intent.getIntExtra("index", substitute.tabIndex);
        substitute.transferData = (if (substitute.intent.extras == null) substitute.transferData else substitute.intent.extras!!.getString("transfer", substitute.transferData)) ?: substitute.transferData
        substitute.loggedIn = substitute.intent.getBooleanExtra("login", substitute.loggedIn);
        substitute.languageChanged = substitute.intent.getBooleanExtra("language_change", substitute.languageChanged);
    }
}
