/*
 * Copies four extras of a PdfViewerActivity's intent: "name" into fileName, "url" into url,
 * "file_id" into fileId, and the "always_downloads" boolean into alwaysDownloads.
 */
package com.lanlaren.app.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PdfViewerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PdfViewerActivity
        // Each string field keeps its current value when its key is missing or null, or when the
        // intent has no extras bundle.
        substitute.fileName = substitute.intent.extras?.getString("name", substitute.fileName) ?: substitute.fileName
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
        substitute.fileId = substitute.intent.extras?.getString("file_id", substitute.fileId) ?: substitute.fileId
        // Without the extra, alwaysDownloads stays as it is.
        substitute.alwaysDownloads = substitute.intent.getBooleanExtra("always_downloads", substitute.alwaysDownloads)
    }
}
