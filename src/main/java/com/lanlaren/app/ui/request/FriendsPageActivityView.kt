/*
 * Callback contract for the payers presenter; a null result means failure.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.request.createRequestResult

interface FriendsPageActivityView : BaseView {

    fun showCreateRequestResult(result : createRequestResult?)

}
