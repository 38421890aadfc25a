/*
 * View contract for the order result screen; declares nothing beyond BaseView.
 */
package com.lanlaren.app.ui.exchange

import com.lanlaren.app.base.BaseView

interface ExchangeOrderResultActivityView : BaseView{
}
