/*
 * Sends the invite code and token through bindInvite, with the third argument fixed to false. It
 * clears loading and hands the result to onInviteCodeResult.
 */
package com.lanlaren.app.ui.setting

import android.text.TextUtils

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.net.RetrofitHelper

import javax.inject.Inject

class InvideCodeActivityPresenter @Inject constructor(
    retrofitHelper: RetrofitHelper
) : RxPresenter<InvideCodeActivityView>(retrofitHelper) {

    fun submitInviteCode(token: String, invite_code: String) {
        // Loading is shown only for a non-empty code, but the request is still sent when the code
        // is empty, and onNext then calls showEmptyView anyway.
        if (!TextUtils.isEmpty(invite_code)) {
            view.showLoading()
        }

        retrofitHelper.bindInvite(token, invite_code, false)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                override fun onNext(result: BaseResult) {
                    view.showEmptyView()
                    view.onInviteCodeResult(result)
                }
            })
            .let(::addDisposable)
    }
}
