/*
 * Declares the callback through which the presenter returns the add-contact result.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.request.AddRequestNoBanoFriendsResult

interface AddNonBanoAccountActivityView : BaseView {
    fun onAddFriendResult(result: AddRequestNoBanoFriendsResult?)
}
