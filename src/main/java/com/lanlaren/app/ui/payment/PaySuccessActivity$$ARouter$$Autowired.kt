/*
 * Copies the serializable "detail" extra from a PaySuccessActivity's intent onto its detail field
 * during inject.
 */
package com.lanlaren.app.ui.payment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlaren.app.model.pay.TransactionResult

class `PaySuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PaySuccessActivity
        // A missing extra sets detail to null, and an extra that is not a TransactionResult throws
        // ClassCastException.
        substitute.detail = substitute.intent.getSerializableExtra("detail") as TransactionResult?
    }
}
