/*
 * Lists the callbacks the presenter uses to hand base, card apply, file upload and step submission
 * responses to its view; each response may be null.
 */
package com.lanlaren.app.ui.card

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.nimucard.CardApplyResult
import com.lanlaren.app.model.nimucard.SubmitNimucardStepResult
import com.lanlaren.app.model.upload.UploadFileBean

interface ICustomCardActivityView : BaseView {
    fun onBaseResult(result: BaseResult?)
    fun onCardApplyResult(result: CardApplyResult?)
    fun onUploadResult(bean: UploadFileBean?)
    fun onStepSubmitted(result: SubmitNimucardStepResult?)
}
