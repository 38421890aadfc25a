/*
 * Loads the bank-account recipients and deletes one by contact id through RetrofitHelper,
 * delivering results to the list view on RxUtil's schedulers. Each subscription is handed to
 * addDisposable. After a successful delete, the view gets showEmptyView and then showDeleteResult,
 * and the fragment answers the latter by calling loadBankContacts again.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pay.BankContacts
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class RecipientsBankAccountListFragmentPresenter @Inject constructor(
    retrofitHelper: RetrofitHelper
) : RxPresenter<RecipientsBankAccountListView>(retrofitHelper) {
    fun loadBankContacts() {
        addDisposable(
            retrofitHelper.bankContacts
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(
                    object : CommonSubscriber<BankContacts?>(view, false) {
                        override fun onNext(t: BankContacts?) {
                            view.showBankContacts(t)
                        }
                    }
                )
        )
    }
    /**
     * Shows loading before the request starts; loadBankContacts makes no such call.
     */
    fun deleteBankAccount(contactId: String) {
        view.showLoading()
        addDisposable(
            retrofitHelper.deleteBankContact(contactId)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(
                    object : CommonSubscriber<BaseResult?>(view) {
                        override fun onNext(t: BaseResult?) {
                            view.showEmptyView()
                            view.showDeleteResult(t)
                        }
                    }
                )
        )
    }
}
