/*
 * Callbacks the additional-information presenter invokes after showEmptyView, one for each of its
 * requests: submit, upload and loading of saved information.
 */
package com.lanlaren.app.ui.account

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.openaccount.AdditionalInfoResult
import com.lanlaren.app.model.upload.UploadFileBean

interface AdditionalInformationActivityView : BaseView {
    fun showSubmitResult(result: BaseResult?)

    fun showUploadResult(result: UploadFileBean?)

    fun showAdditionalInfo(ret: AdditionalInfoResult?)
}
