/*
 * Sets TakePhotoUIActivity's photoType from the "TakePhoto_type" int extra.
 */
package com.lanlaren.app.ui.pic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TakePhotoUIActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TakePhotoUIActivity
        // photoType must already be non-null before inject, since !! throws on null; when the
        // extra is missing the current value is kept.
        substitute.photoType = substitute.intent.getIntExtra("TakePhoto_type", substitute.photoType!!)
    }
}
