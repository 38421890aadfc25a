/*
 * View contract for BargainWebActivity with no methods beyond those of BaseView.
 */
package com.lanlaren.app.ui.web

import com.lanlaren.app.base.BaseView

interface BargainWebView : BaseView {

}
