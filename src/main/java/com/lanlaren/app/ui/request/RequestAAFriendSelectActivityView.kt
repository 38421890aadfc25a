/*
 * View contract for friend selection, adding no callbacks beyond BaseView.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.BaseView

interface RequestAAFriendSelectActivityView : BaseView {

}
