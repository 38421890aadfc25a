/*
 * Loads four launch values of a BanoPasswordSetActivity from its Intent: the strings "transfer"
 * and "birth" and the ints "type_ui" and "type_source". Each field's current value serves as the
 * default, so only extras actually sent replace it.
 */
package com.lanlaren.app.ui.biometric

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BanoPasswordSetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    public override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(
            SerializationService::class.java
        )
        // The cast accepts null, but the !! that follows throws on it, so a non-null activity is
        // required.
        var substitute = target as BanoPasswordSetActivity?
        substitute!!.transfer = if ((substitute.intent.extras == null)) substitute.transfer else substitute.intent.extras!!.getString(
            "transfer",
            substitute.transfer
        )

        substitute.uiType = substitute.intent.getIntExtra(
            "type_ui",
            substitute.uiType
        )
        substitute.sourceType = substitute.intent.getIntExtra(
            "type_source",
            substitute.sourceType
        )
        substitute.birth = if ((substitute.intent.extras == null)) substitute.birth else substitute.intent.extras!!.getString(
            "birth",
            substitute.birth
        )

    }
}
