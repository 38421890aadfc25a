/*
 * View contract for the first creation step, adding nothing to BaseView.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.BaseView

interface RequestAACreateStep1ActivityView : BaseView {

}
