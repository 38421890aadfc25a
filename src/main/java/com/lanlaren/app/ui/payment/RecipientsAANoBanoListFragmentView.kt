/*
 * Callbacks the no-Bano friend presenter uses to hand its fetched list and its delete result to
 * the screen.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.request.GetRequestNoBanoFriendsResult

interface RecipientsAANoBanoListFragmentView : BaseView {
    fun showNoBanoFriends(friends: GetRequestNoBanoFriendsResult?)
    fun showDeleteResult(result: BaseResult?)
}
