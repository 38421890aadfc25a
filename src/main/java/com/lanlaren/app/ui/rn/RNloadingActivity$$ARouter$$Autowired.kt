/*
 * Copies the "props" and "key" string extras of an RNloadingActivity's intent into props and
 * parentDirsName.
 */
package com.lanlaren.app.ui.rn

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RNloadingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RNloadingActivity
        substitute.props = substitute.intent.extras?.getString("props", substitute.props) ?: substitute.props
        // The "key" extra lands in parentDirsName. Either field keeps its current value when its
        // key is missing or null, or when no extras exist.
        substitute.parentDirsName = substitute.intent.extras?.getString("key", substitute.parentDirsName) ?: substitute.parentDirsName
    }
}
