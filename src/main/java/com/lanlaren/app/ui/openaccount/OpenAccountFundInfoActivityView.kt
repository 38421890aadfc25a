/*
 * Callbacks through which the fund-info presenter hands fetched options, surveys, page data and
 * submit results to the screen, and every parameter is nullable.
 */
package com.lanlaren.app.ui.openaccount

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.openaccount.CurrentFundingSourceResult
import com.lanlaren.app.model.openaccount.CurrentFundingSourceSurveys
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.model.openaccount.SubmitFundingSource

interface OpenAccountFundInfoActivityView : BaseView {
    fun showFundingSource(fundingSourceResult: CurrentFundingSourceResult?)

    fun showOpenAccountPage(fundingSourcePage: OpenAccountPageResult?)
    fun showFundingSurveys(fundingSourceSurveys: CurrentFundingSourceSurveys?)
    fun showSubmitFundingSource(result: SubmitFundingSource?)

    /**
     * Receives null when submitOpenAccount fails, so implementers must treat null as a failed
     * submit.
     */
    fun onSubmitResult(openAccount: OpenAccountSubmitResult?)
}
