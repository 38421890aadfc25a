/*
 * Callbacks for the newer second creation step: creation results paired with the submitted payers,
 * upload results, the second user search and bill details, all nullable.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.request.SearchUser2Result
import com.lanlaren.app.model.request.createRequestResult
import com.lanlaren.app.model.statements.BillResult
import com.lanlaren.app.model.upload.UploadFileBean

interface RequestAACreateStep2NewActivityView : BaseView {
    fun showCreateRequestWithPayers(result: createRequestResult?, payer_ids: ArrayList<AAPerson>)

    fun showUploadResult(bean: UploadFileBean?)

    fun showSearchUser2Result(result: SearchUser2Result?)

    fun showBill(result: BillResult?)
}
