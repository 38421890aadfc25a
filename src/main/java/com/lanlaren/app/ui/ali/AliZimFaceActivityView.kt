/*
 * Adds to BaseView the callback that delivers the requested cid.
 */
package com.lanlaren.app.ui.ali

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.ali.AliZimCid

interface AliZimFaceActivityView : BaseView {
    fun onCidReceived(cidData: AliZimCid?)
}
