/*
 * Copies the launch extras "page" (an int), "toast" (a boolean) and "transfer" (a string) into the
 * fields of a LoginActivity. A missing key keeps the field's current value. For "transfer",
 * missing extras or a stored null also keep it.
 */
package com.lanlaren.app.ui.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a LoginActivity; any other object makes this cast throw.
        val substitute = target as LoginActivity
        substitute.pageIndex = substitute.intent.getIntExtra("page", substitute.pageIndex)
        substitute.toastFlag = substitute.intent.getBooleanExtra("toast", substitute.toastFlag)
        substitute.transferText = substitute.intent.extras?.getString("transfer", substitute.transferText) ?: substitute.transferText
    }
}
