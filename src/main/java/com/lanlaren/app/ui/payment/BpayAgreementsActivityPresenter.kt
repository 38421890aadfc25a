/*
 * Runs the two agreement requests for the view. Each shows loading, applies RxUtil's scheduler
 * helper and registers the subscription with addDisposable. On a result it calls showEmptyView
 * before forwarding the result to the view callback.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.AgreementResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

/**
 *BpayAgreementsActivity的presenter
 */
class BpayAgreementsActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<BpayAgreementsActivityView>(retrofitHelper) {


    /**
     * 签订协议
     */
    fun submitAgreement(type: String, version: String) {
        // Uses view without a null check, unlike loadAgreement.
        view.showLoading()
        addDisposable(
            retrofitHelper.saveAgreement(type, version)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                    override fun onNext(t: BaseResult?) {
                        view.showEmptyView()
                        view.onAgreementSigned(t)
                    }
                })
        )
    }

    /**
     * 加载协议
     */
    fun loadAgreement() {
        // The agreement kind is fixed to "bpay", and the subscriber is built with false as its
        // second argument, unlike submitAgreement.
        view?.showLoading()
        addDisposable(
            retrofitHelper.getAgreement("bpay")
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<AgreementResult?>(view, false) {
                    override fun onNext(t: AgreementResult?) {
                        view?.showEmptyView()
                        view?.onAgreementLoaded(t)
                    }
                })
        )
    }


}
