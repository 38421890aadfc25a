/*
 * Callbacks InboxItemListActivityPresenter uses to reach InboxItemListActivity. They deliver a
 * page of notices with whether it came from load-more, a finished action, a read-status reply with
 * the row's group and child positions, and the unread count.
 */
package com.lanlaren.app.ui.inbox

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.inbox.InboxResult
import com.lanlaren.app.model.inbox.UnReadNoticeResult

interface InboxView : BaseView {

    fun onInboxLoaded(result: InboxResult?, isLoadMore: Boolean)

    fun onActionDone(result: BaseResult?)

    fun onReadStatusChanged(result: BaseResult?, groupPosition: Int, childPosition: Int)

    fun onUnreadCountLoaded(result: UnReadNoticeResult?)
}
