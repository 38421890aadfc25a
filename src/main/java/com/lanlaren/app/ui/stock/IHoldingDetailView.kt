/*
 * Callback that receives a holding detail from HoldingDetailPresenter, which may be null.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.stock.HoldingDetail

interface IHoldingDetailView : BaseView {

    fun showHoldingDetail(holdingDetail: HoldingDetail?)

}
