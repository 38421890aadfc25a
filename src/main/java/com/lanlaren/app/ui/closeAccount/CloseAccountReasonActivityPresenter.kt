/*
 * Makes the two network calls of the close-account flow and reports each success to the view.
 * submitCloseAccount posts the reason text and option key, and sendCode requests a phone code.
 * Each chain goes through RxUtil.rxFlowableSchedulerHelper, is kept with addDisposable, and in
 * onNext calls view.showEmptyView before the matching view callback. The activity calls submit
 * first, then sendCode from onCloseAccountResult.
 */
package com.lanlaren.app.ui.closeAccount

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class CloseAccountReasonActivityPresenter
@Inject
constructor(retrofitHelper: RetrofitHelper) :
        RxPresenter<CloseAccountReasonActivityView>(retrofitHelper) {

    fun sendCode(){
        addDisposable(retrofitHelper.sendPhoneCodeForCloseAccount()
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult>(view) {
                override fun onNext(baseResult: SendCodeForBindEmailResult?) {
                    view.showEmptyView()
                    view.navigateToVerify(baseResult)
                }
            })
        )
    }

    fun submitCloseAccount(reason:String, option:String) {
        addDisposable(retrofitHelper.submitCloseAccountReason(reason, option)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                override fun onNext(baseResult: BaseResult?) {
                    view.showEmptyView()
                    view.onCloseAccountResult(baseResult)
                }
            })
        )
    }
}
