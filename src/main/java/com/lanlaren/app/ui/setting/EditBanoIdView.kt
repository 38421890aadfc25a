/*
 * Callback contract through which the presenter reports an id update result.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.setting.BanoIdBean

interface EditBanoIdView : BaseView {
    fun onBanoIdUpdated(bean: BanoIdBean?)
}
