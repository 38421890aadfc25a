/*
 * Presenter that fetches the BPAY contact form and submits filled-in values, reporting back
 * through AddBpayFriendActivityView. Both requests call showLoading first, pass through RxUtil's
 * scheduler helper and are registered with addDisposable; each reply calls showEmptyView before
 * handing its result to the view.
 */
package com.lanlaren.app.ui.payment

import android.text.TextUtils
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.BpayContactFormResult
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.util.BankUtil
import javax.inject.Inject

class AddBpayFriendActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<AddBpayFriendActivityView>(retrofitHelper) {
    /**
     * Id sent as client_unique_id; it is cleared after a non-null result or an error, so the next
     * submit reuses it only after a null result.
     */
    var clientUniqueId: String? = null

    fun addBpayFriend(namevalues: HashMap<String, String>) {
        if (TextUtils.isEmpty(clientUniqueId)) {
            // Built as an md5 of a fixed prefix and the current millisecond time.
            clientUniqueId =
                    BankUtil.md5("android++" + System.currentTimeMillis())
        }
        if (!TextUtils.isEmpty(clientUniqueId)) {
            // Written into the caller's map, so the activity's formValues carries it too.
            namevalues["client_unique_id"] = clientUniqueId!!
        }
        view.showLoading()
        addDisposable(retrofitHelper.addBpayContact(namevalues)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                    override fun onNext(result: BaseResult?) {
                        if (null != result) {
                            clientUniqueId = null
                        }
                        view.showEmptyView()
                        view.onSubmitResult(result)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        clientUniqueId = null
                        view?.showEmptyView()
                    }
                })
        )
    }

    fun loadContactForm() {
        view.showLoading()
        addDisposable(retrofitHelper.bpayContactForm
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BpayContactFormResult?>(view, false) {
                    override fun onNext(bpayContactFormResult: BpayContactFormResult?) {
                        view.showEmptyView()
                        view.showContactForm(bpayContactFormResult)
                    }
                })
        )
    }
}
