/*
 * Callbacks the Bano recipients presenter uses to push friend lists, share contacts, share data
 * and delete outcomes to its screen, each possibly null.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pay.BanoFriends
import com.lanlaren.app.model.setting.UserShareResult

interface RecipientsBanoAccountListView : BaseView {
    fun showBanoFriends(friends: BanoFriends?)
    fun showShareFriends(friends: BanoFriends?)
    fun showDeleteResult(result: BaseResult?)
    fun showUserShare(result: UserShareResult?)
}
