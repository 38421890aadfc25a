/*
 * Callbacks the search presenter uses to deliver request creation, user share and user search
 * results, each of which may be null.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.request.SearchUserResult
import com.lanlaren.app.model.request.createRequestResult
import com.lanlaren.app.model.setting.UserShareResult

interface ReqeustSearchActivityView : BaseView {
    fun showCreateRequest(result: createRequestResult?)

    fun showUserShare(result: UserShareResult?)

    fun showSearchResult(result: SearchUserResult?)
}
