/*
 * Callbacks the feedback presenter calls on its screen after a complaint, a feedback submission or
 * a file upload succeeds.
 */
package com.lanlaren.app.ui.feedback

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.upload.UploadFileBean

interface FeedBaseView : BaseView {
    fun onFeedbackSubmitted(result: BaseResult?)
    fun onComplaintSubmitted(result: BaseResult?)
    fun onFileUploaded(bean: UploadFileBean?)
}
