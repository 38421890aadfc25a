/*
 * Fills a PushDialogActivity's title and msg from the string extras "title" and "msg" of its
 * starting intent.
 */
package com.lanlaren.app.ui.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PushDialogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PushDialogActivity
        // Each field is read on its own and keeps its current value when the extras lack a string
        // for its key, so one can arrive without the other.
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.msg = substitute.intent.extras?.getString("msg", substitute.msg) ?: substitute.msg
    }
}
