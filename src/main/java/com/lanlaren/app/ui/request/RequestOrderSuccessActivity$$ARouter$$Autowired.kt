/*
 * Sets RequestOrderSuccessActivity's detail from the serializable "detail" extra and its type from
 * the "type" int extra.
 */
package com.lanlaren.app.ui.request

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlaren.app.model.request.BillOrderAADetailsData

class `RequestOrderSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RequestOrderSuccessActivity
        // A missing "detail" sets detail to null. The type line after it needs type to be non-null
        // already, since !! throws on null.
        substitute.detail = substitute.intent.getSerializableExtra("detail") as BillOrderAADetailsData?
        substitute.type = substitute.intent.getIntExtra("type", substitute.type!!)
    }
}
