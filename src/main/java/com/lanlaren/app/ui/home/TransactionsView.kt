/*
 * Marker view interface that adds nothing beyond the callbacks of BaseView.
 */
package com.lanlaren.app.ui.home

import com.lanlaren.app.base.BaseView

interface TransactionsView : BaseView {
}
