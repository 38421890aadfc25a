/*
 * Callbacks for the second creation step. A null argument in either callback marks a failed upload
 * or creation.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.request.createRequestResult
import com.lanlaren.app.model.upload.UploadFileBean

interface RequestAACreateStep2ActivityView : BaseView {
    fun showUploadResult(bean: UploadFileBean?)

    fun showCreateRequest(result: createRequestResult?)
}
