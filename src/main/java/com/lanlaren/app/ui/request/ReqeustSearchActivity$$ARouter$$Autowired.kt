package com.lanlaren.app.ui.request

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies intent extras onto the activity fields. A missing extra keeps the field's current value.
 */
class `ReqeustSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = `object` as ReqeustSearchActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.newVersion = substitute.intent.getBooleanExtra(
            "new_version",
            substitute.newVersion
        )
        // No fallback here, so a missing "had" extra sets the field to null.
        substitute.had = substitute.intent.getSerializableExtra("had") as ArrayList<String>?
        substitute.num = substitute.intent.getIntExtra("num", substitute.num)
        // The elvis keeps the default when the intent has no extras bundle.
        substitute.amount = substitute.intent.extras?.getString("amount", substitute.amount) ?: substitute.amount
        substitute.aaId = substitute.intent.extras?.getString("aa_id", substitute.aaId) ?: substitute.aaId
    }
}
