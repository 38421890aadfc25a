/*
 * Copies the launch extras "title", "time", "content" and "url" into the fields of an
 * InboxDetailsActivity. Bundle.getString with a default returns the field's current value when a
 * key is missing or holds null. The elvis operator keeps that value when the intent has no extras
 * at all, so the field defaults survive any missing input.
 */
package com.lanlaren.app.ui.inbox

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InboxDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an InboxDetailsActivity; any other object makes this cast throw.
        val substitute = target as InboxDetailsActivity
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.time = substitute.intent.extras?.getString("time", substitute.time) ?: substitute.time
        substitute.messageContent = substitute.intent.extras?.getString("content", substitute.messageContent) ?: substitute.messageContent
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
    }
}
