/*
 * Sends add-bank-account, bank-field and pay-ID requests for an AddBankAccountView and hands each
 * reply back to it. Every method follows the same path: it shows loading on the view, calls one
 * RetrofitHelper request, applies RxUtil's scheduler transform, subscribes with a CommonSubscriber
 * bound to the view, and registers the subscription with addDisposable. A reply reaches onNext,
 * which calls showEmptyView before passing the result to the matching view callback.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.BankFieldsList2
import com.lanlaren.app.model.transfer.BoltCheckPayIdResult
import com.lanlaren.app.net.RetrofitHelper
import org.json.JSONException
import javax.inject.Inject

class AddBankAccountActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<AddBankAccountView>(retrofitHelper) {

    @Throws(JSONException::class)
    fun addBankAccount(namevalues: HashMap<String, String>) {
        view.showLoading()
        addDisposable(retrofitHelper.addBankContact(namevalues)
            .compose(RxUtil.rxFlowableSchedulerHelper<BaseResult>())
            .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                override fun onNext(baseResult: BaseResult) {
                    view.showEmptyView()
                    view.onAddBankAccountResult(baseResult)
                }
            }))
    }

    fun loadBankFields(currency: String) {
        view.showLoading()
        addDisposable(retrofitHelper.getBankFieldsList(currency)
            .compose(RxUtil.rxFlowableSchedulerHelper<BankFieldsList2>())
            .subscribeWith(object : CommonSubscriber<BankFieldsList2>(view, false) {
                override fun onNext(bankFieldsList2: BankFieldsList2) {
                    view.showEmptyView()
                    view.onBankFieldsLoaded(bankFieldsList2)
                }
            }))
    }

    @Throws(JSONException::class)
    fun checkBoltPayId(payId: String?, payIdType: String?) {
        view.showLoading()
        addDisposable(retrofitHelper.checkPayId(payId, payIdType)
            .compose(RxUtil.rxFlowableSchedulerHelper<BoltCheckPayIdResult>())
            .subscribeWith(object : CommonSubscriber<BoltCheckPayIdResult>(view) {
                override fun onNext(boltCheckPayIdResult: BoltCheckPayIdResult) {
                    view.showEmptyView()
                    // payId and payIdType are captured from the call, so the view gets back the
                    // exact values this check was made for along with its result.
                    view.onBoltCheckResult(boltCheckPayIdResult, payId, payIdType)
                }
            }))
    }
}
