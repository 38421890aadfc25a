/*
 * Callbacks the presenter uses to hand loaded friends and delete results back to the fragment.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pay.BanoFriends

interface RquestBanoListFragmentView: BaseView {
    fun showFriends(banoFriends: BanoFriends?)
    fun onRequestResult(result: BaseResult?)
}
