/*
 * Loads, deletes and configures Bpay recipients for RecipientsBpayAccountListFragmentView. Each
 * method starts one request on retrofitHelper, applies the shared scheduler transformer, registers
 * the subscription with addDisposable and forwards the result to a view callback. Results are not
 * stored here. The fragment answers onDeleteResult by calling loadBankContacts again.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pay.BankContacts
import com.lanlaren.app.model.pay.BankContactsBean
import com.lanlaren.app.model.pay.PaymentConfig
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class RecipientsBpayAccountListFragmentPresenter @Inject constructor(
    retrofitHelper: RetrofitHelper,
) :
    RxPresenter<RecipientsBpayAccountListFragmentView>(retrofitHelper) {

    /**
     * Shows no loading indicator itself; the contacts, possibly null, go straight to
     * getBpayContactsResult.
     */
    fun loadBankContacts() {
        addDisposable(
            retrofitHelper.bpayContacts
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BankContacts?>(view,false) {
                    override fun onNext(t: BankContacts?) {
                        view.getBpayContactsResult(t)
                    }
                })
        )
    }

    /**
     * Shows loading, then on success calls showEmptyView before onDeleteResult, which lets the
     * view reload its list.
     */
    fun deleteContact(contactId: String) {
        view.showLoading()
        addDisposable(
            retrofitHelper.deleteBpayContact(contactId)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                    override fun onNext(t: BaseResult?) {
                        view.showEmptyView()
                        view.onDeleteResult(t)
                    }
                })
        )
    }

    /**
     * The subscriber captures the contact and passes it back with the config, so the view knows
     * which row the config was requested for. Here the view is reached through safe calls.
     */
    fun loadPaymentConfig(type:String,currency:String,bankContactsBean: BankContactsBean) {
        view?.showLoading()
        addDisposable(
            retrofitHelper.getPaymentConfig(type,currency)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<PaymentConfig?>(view) {
                    override fun onNext(t: PaymentConfig?) {
                        view?.showEmptyView()
                        view?.showPaymentConfig(t,bankContactsBean)
                    }
                })
        )
    }

}
