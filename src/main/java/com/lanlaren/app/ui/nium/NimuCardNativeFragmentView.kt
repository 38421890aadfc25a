/*
 * Defines the callbacks NimuCardNativeFragmentPresenter uses to push results to the card screen,
 * on top of the showLoading and showEmptyView it inherits from BaseView. Most result parameters
 * are nullable, and the presenter passes null to several of them after a failed request;
 * showCardDocument alone takes a non-null body, which the presenter checks before calling it.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.nimucard.CardApplyResult
import com.lanlaren.app.model.nimucard.CardListBean
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult
import com.lanlaren.app.model.nimucard.SubmitNimucardStepResult

import okhttp3.ResponseBody

interface NimuCardNativeFragmentView : BaseView {

    fun showCardApplyResult(result: CardApplyResult?)
    fun showCardStatus(result: BaseResult?)
    fun showCardList(cardList: CardListBean?, isRefresh: Boolean, isReload: Boolean)
    fun showSubmitApplyResult(result: CardApplyResult?)
    fun showCardDetails(result: NimuCardDetailsResult?)
    fun showCardDocument(body: ResponseBody)
    fun showStepResult(result: SubmitNimucardStepResult?)
}
