/*
 * Submits an invite code, or a skip, for the invite step and passes the server result to the view.
 */
package com.lanlaren.app.ui.login

import android.text.TextUtils
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class Login4Presenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<Login4View>(retrofitHelper) {
    fun submitInviteCode(token: String, invite_code: String, inviteSkip: Boolean) {
        // Loading shows only for an empty code; a non-empty code is sent without the indicator,
        // and inviteSkip does not change this.
        if (TextUtils.isEmpty(invite_code)) {
            view.showLoading()
        }
        val inviteFlowable = retrofitHelper.bindInvite(token, invite_code, inviteSkip)
            .compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(inviteFlowable.subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
            override fun onNext(baseResult: BaseResult?) {
                view.showEmptyView()
                view.onInviteResult(baseResult)
            }
        }))
    }
}
