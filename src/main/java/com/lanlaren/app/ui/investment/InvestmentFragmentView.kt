/*
 * Callbacks the presenter uses to deliver loaded tabs and vote results to the screen.
 */
package com.lanlaren.app.ui.investment

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.invest.InvestmentResult2

interface InvestmentFragmentView : BaseView {
    fun onTabsLoaded(result: InvestmentResult2?)
    fun onVoteResult(result: BaseResult?)
}
