/*
 * Drives a Bano recipients screen through a RecipientsBanoAccountListView. Each public method
 * starts one request on retrofitHelper, applies the shared scheduler transformer, passes the
 * subscription to addDisposable and hands the single result to a matching view callback. No state
 * is kept between calls, and the order of calls is left to the caller.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pay.BanoFriends
import com.lanlaren.app.model.setting.UserShareResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class RecipientsBanoAccountListFragmentPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<RecipientsBanoAccountListView>(retrofitHelper) {

    /**
     * Shows loading first. On success it calls showEmptyView and then showBanoFriends with the
     * result, which may be null.
     */
    fun loadBanoFriends() {
        view.showLoading()
        addDisposable(
            retrofitHelper.getBanoFriends("")
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BanoFriends?>(view,false) {
                    override fun onNext(t: BanoFriends?) {
                        view.showEmptyView()
                        view.showBanoFriends(t)
                    }
                })
        )
    }

    /**
     * Unlike loadBanoFriends, this shows no loading indicator. The phone contacts result reaches
     * the view through showShareFriends as a BanoFriends value.
     */
    fun loadBanoFriendsForShare() {
        addDisposable(
            retrofitHelper.getPhoneContacts("")
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BanoFriends?>(view,false) {
                    override fun onNext(t: BanoFriends?) {
                        view.showShareFriends(t)
                    }
                })
        )
    }

    /**
     * Fetches share data without a loading indicator and forwards it, possibly null, to
     * showUserShare.
     */
    fun loadUserShare() {
        addDisposable(
            retrofitHelper.getUserShare()
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<UserShareResult?>(view,false) {
                    override fun onNext(t: UserShareResult?) {
                        view.showUserShare(t)
                    }
                })
        )
    }

    /**
     * Uses the one-argument CommonSubscriber constructor, unlike the three loaders. On success it
     * calls showEmptyView and then reports the outcome through showDeleteResult.
     */
    fun deleteBanoFriend(fuid: String) {
        view.showLoading()
        addDisposable(
            retrofitHelper.deleteBanoFriend(fuid)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                    override fun onNext(t: BaseResult?) {
                        view.showEmptyView()
                        view.showDeleteResult(t)
                    }
                })
        )
    }
}
