/*
 * Runs the network requests for the personal-info confirm screen and passes each response to the
 * matching callback on OpenAccountPersonalInfoConfirmActivityView. Each method builds one request
 * from retrofitHelper, subscribes with a CommonSubscriber bound to the view, and registers the
 * subscription through addDisposable. Except for searchAddress, every method calls showLoading
 * before the request and showEmptyView before handing over a result. Only checkAddressDeny and
 * submitOpenAccount also call back with null on error, so callers of those two must treat null as
 * a failed request.
 */
package com.lanlaren.app.ui.openaccount

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.nimucard.AddressDetailsResult
import com.lanlaren.app.model.nimucard.SearchAddressResult
import com.lanlaren.app.model.openaccount.AddressDenyResult
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class OpenAccountPersonalInfoConfirmActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<OpenAccountPersonalInfoConfirmActivityView>(retrofitHelper) {

    /**
     * Loads the page data for the given step. Unlike the other methods, it passes false as the
     * CommonSubscriber's second argument.
     */
    fun loadOpenAccountPage(step: String) {
        view.showLoading()
        val disposable = retrofitHelper.getOpenAccountStep(step)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<OpenAccountPageResult>(view,false) {
                override fun onNext(result: OpenAccountPageResult?) {
                    view.showEmptyView()
                    view.onOpenAccountPage(result)
                }

                override fun onError(t: Throwable?) {
                    // Delegates only to CommonSubscriber, so nothing here calls onOpenAccountPage
                    // on failure.
                    super.onError(t)
                }
            })
        addDisposable(disposable)
    }

    fun loadAddressDetails(id: String) {
        view.showLoading()
        // Only onNext calls onAddressDetails, so a failed lookup never reaches the view through
        // this method.
        val disposable = retrofitHelper.getAddressDetails(id)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<AddressDetailsResult>(view) {
                override fun onNext(result: AddressDetailsResult?) {
                    view.showEmptyView()
                    // The requested id is passed back with the result, so the view knows which id
                    // this response answers.
                    view.onAddressDetails(result, id)
                }
            })
        addDisposable(disposable)
    }

    /**
     * Calls neither showLoading nor showEmptyView, so a search never changes the screen's loading
     * state.
     */
    fun searchAddress(address: String, country_code: String) {
        val disposable = retrofitHelper.searchAddress(address, country_code)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<SearchAddressResult>(view) {
                override fun onNext(result: SearchAddressResult?) {
                    view.onSearchAddress(result)
                }
            })
        addDisposable(disposable)
    }

    fun checkAddressDeny(namevalues: HashMap<String, String>) {
        view.showLoading()
        val disposable = retrofitHelper.checkAddressDeny(namevalues)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<AddressDenyResult>(view) {
                // Results are passed through unchanged, so a successful but empty response arrives
                // the same way as a real one.
                override fun onNext(result: AddressDenyResult?) {
                    view.showEmptyView()
                    view.onAddressDenyResult(result)
                }

                override fun onError(t: Throwable?) {
                    // Runs CommonSubscriber's own error handling first, then clears the loading
                    // state, then reports null so the view stops waiting.
                    super.onError(t)
                    view.showEmptyView()
                    view.onAddressDenyResult(null)
                }
            })
        addDisposable(disposable)
    }

    fun submitOpenAccount(namevalues: HashMap<String, String>) {
        view.showLoading()
        val disposable = retrofitHelper.submitOpenAccount(namevalues)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<OpenAccountSubmitResult>(view) {
                override fun onNext(result: OpenAccountSubmitResult?) {
                    view.showEmptyView()
                    view.onOpenAccountSubmitted(result)
                }

                override fun onError(t: Throwable?) {
                    // Same order as checkAddressDeny: common handling, then showEmptyView, then a
                    // null result that the view must read as a failed submit.
                    super.onError(t)
                    view.showEmptyView()
                    view.onOpenAccountSubmitted(null)
                }
            })
        addDisposable(disposable)
    }
}
