/*
 * Sends the Bano friend check and the add-friend request for an AddBanoAccountView. Each method
 * shows loading, subscribes to its RetrofitHelper request through RxUtil's scheduler transform
 * with a CommonSubscriber bound to the view, and registers the subscription via addDisposable.
 * onNext calls showEmptyView and then the view callback. The activity calls checkBanoFriend first
 * and calls addBanoAccount only with the fuid from a successful check.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pay.BanoCheckFriend
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class AddBanoAccountActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<AddBanoAccountView>(retrofitHelper) {

    fun addBanoAccount(fuid: String, name: String) {
        view.showLoading()
        addDisposable(retrofitHelper.addBanoFriend(fuid, name)
            .compose(RxUtil.rxFlowableSchedulerHelper<BaseResult>())
            .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                override fun onNext(baseResult: BaseResult) {
                    view.showEmptyView()
                    view.onAddAccountResult(baseResult)
                }
            }))
    }

    fun checkBanoFriend(phone: String) {
        view.showLoading()
        addDisposable(retrofitHelper.getBanoCheckFriend(phone)
            .compose(RxUtil.rxFlowableSchedulerHelper<BanoCheckFriend>())
            .subscribeWith(object : CommonSubscriber<BanoCheckFriend>(view) {
                override fun onNext(baseResult: BanoCheckFriend) {
                    view.showEmptyView()
                    view.onCheckFriendResult(baseResult)
                }
            }))
    }
}
