/*
 * Runs the network calls for the limits screen: card details through getNimuCardDetails, and a
 * limit change through submitNimucardLimit with optional security-check fields. Each result
 * reaches the view after showEmptyView, and each subscription is registered with addDisposable.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult
import com.lanlaren.app.model.nimucard.SecurityResult
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.ui.biometric.EventSecurityResult
import javax.inject.Inject
import org.json.JSONException

class NimuCardLimitsActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
	RxPresenter<NimuCardLimitsActivityView>(retrofitHelper) {

	fun loadCardDetails(card_id: String) {
		view.showLoading()
		val subscribe = retrofitHelper.getNimuCardDetails(card_id)
				.compose(RxUtil.rxFlowableSchedulerHelper())
				.subscribeWith(object : CommonSubscriber<NimuCardDetailsResult?>(view) {
					override fun onNext(nimuCardResult: NimuCardDetailsResult?) {
						view.showEmptyView()
						view.showCardDetails(nimuCardResult)
					}
				})
		addDisposable(subscribe)
	}

	@Throws(JSONException::class)
	fun updateCardLimits(card_id: String, info: String?, limit_val: String?, selection: Boolean,
	                     eventSecurityResult: EventSecurityResult?) {
		view.showLoading()

		// Safe calls leave all four fields null when no security result is given, as on a first
		// attempt.
		val param_security_code = eventSecurityResult?.code
		val param_security_title = eventSecurityResult?.title
		val param_security_description = eventSecurityResult?.description
		val param_security_message = eventSecurityResult?.message
		val subscribe = retrofitHelper.submitNimucardLimit(card_id, info, limit_val,
				param_security_code, param_security_title, param_security_description,
				param_security_message)
				.compose(RxUtil.rxFlowableSchedulerHelper())
				.subscribeWith(object : CommonSubscriber<SecurityResult?>(view) {
					override fun onNext(result: SecurityResult?) {
						view.showEmptyView()
						// info, limit_val and selection are passed back unchanged, with info as
						// the view's title argument, so the view knows which request the reply
						// belongs to.
						view.showLimitsResult(result, info, limit_val, selection)
					}
				})
		addDisposable(subscribe)
	}
}
