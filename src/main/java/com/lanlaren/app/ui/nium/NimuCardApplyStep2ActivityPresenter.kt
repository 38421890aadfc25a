/*
 * Presenter for the second application step, which sends three kinds of requests for the view.
 * Each method starts a request through retrofitHelper and applies the shared scheduler transform
 * from RxUtil. It then hands the result to the view in onNext and registers the subscription with
 * addDisposable so RxPresenter can manage it. loadAddressDetails and submitStep call showLoading
 * first and showEmptyView before passing the data on. searchAddress skips both calls, so typing a
 * search does not show the loading state.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.nimucard.AddressDetailsResult
import com.lanlaren.app.model.nimucard.SearchAddressResult
import com.lanlaren.app.model.nimucard.SubmitNimucardStepResult
import com.lanlaren.app.net.RetrofitHelper
import java.util.HashMap
import javax.inject.Inject
import org.json.JSONException

class NimuCardApplyStep2ActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<NimuCardApplyStep2ActivityView>(retrofitHelper) {
    fun loadAddressDetails(id: String) {
        view.showLoading()
        val disposable = retrofitHelper.getAddressDetails(id)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<AddressDetailsResult?>(view) {
                override fun onNext(data: AddressDetailsResult?) {
                    // Called before the data is passed on, pairing with the showLoading call that
                    // started this request.
                    view.showEmptyView()
                    view.showAddressDetails(data)
                }
            })
        addDisposable(disposable)
    }

    @Throws(JSONException::class)
    fun searchAddress(address: String) {

        // Each call starts its own request, and every subscription is added to the presenter's
        // disposables.
        val disposable = retrofitHelper.searchAddressAU(address)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<SearchAddressResult?>(view) {
                override fun onNext(data: SearchAddressResult?) {
                    view.showSearchResult(data)
                }
            })
        addDisposable(disposable)
    }

    /**
     * The map of field names to values is passed to the request unchanged together with card_id.
     */
    fun submitStep(card_id: String, namevalues: HashMap<String, String>) {
        view.showLoading()
        val disposable = retrofitHelper.submitNimucardStep(card_id, namevalues)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<SubmitNimucardStepResult?>(view) {
                override fun onNext(data: SubmitNimucardStepResult?) {
                    view.showEmptyView()
                    view.showSubmitResult(data)
                }
            })
        addDisposable(disposable)
    }
}
