/*
 * Callbacks for the Bano presenter, carrying friend-check results and add-account results, both
 * possibly null.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pay.BanoCheckFriend

interface AddBanoAccountView : BaseView {

    fun onAddAccountResult(result: BaseResult?)
    fun onCheckFriendResult(result: BanoCheckFriend?)

}
