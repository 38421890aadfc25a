/*
 * Single callback through which the invite presenter delivers the bind result.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult

interface InvideCodeActivityView : BaseView {
    fun onInviteCodeResult(response: BaseResult?)
}
