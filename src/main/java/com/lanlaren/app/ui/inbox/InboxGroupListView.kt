/*
 * Callbacks the group list presenter uses: one with the loaded groups, one after every notice has
 * been marked read.
 */
package com.lanlaren.app.ui.inbox

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.inbox.InboxGroupListResult

interface InboxGroupListView : BaseView {

    fun onGroupsLoaded(result: InboxGroupListResult?)

    fun onActionDone(result: BaseResult?)
}
