/*
 * Fills an ImagePreviewActivity from its starting intent: two serializable lists under "uri2" and
 * "uri", the int "position" and the string "file_id".
 */
package com.lanlaren.app.ui.imgePreview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ImagePreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ImagePreviewActivity
        // A missing list extra sets the field to null; the cast checks only for ArrayList, not
        // that its elements are strings.
        substitute.uri2List = substitute.intent.getSerializableExtra("uri2") as ArrayList<String>?
        substitute.uriList = substitute.intent.getSerializableExtra("uri") as ArrayList<String>?
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
        // fileId keeps its current value when no string is stored under "file_id".
        substitute.fileId = substitute.intent.extras?.getString("file_id", substitute.fileId) ?: substitute.fileId
    }
}
