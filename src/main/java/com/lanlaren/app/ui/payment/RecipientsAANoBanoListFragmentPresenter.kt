/*
 * Fetches the AA no-Bano friend list and deletes single friends through RetrofitHelper. Each
 * result goes back to the attached view on the schedulers set by RxUtil. A delete shows loading
 * first and, on success, calls showEmptyView before showDeleteResult, so any refresh of the list
 * is left to the view.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.request.GetRequestNoBanoFriendsResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class RecipientsAANoBanoListFragmentPresenter @Inject constructor(
    retrofitHelper: RetrofitHelper
) : RxPresenter<RecipientsAANoBanoListFragmentView>(retrofitHelper) {


    /**
     * The view receives the raw, possibly null result; the presenter does no filtering or sorting.
     */
    fun loadNoBanoFriends() {
        addDisposable(
            retrofitHelper.requestNoBanoFriends
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(
                    object : CommonSubscriber<GetRequestNoBanoFriendsResult?>(
                        view,
                        false
                    ) {
                        override fun onNext(t: GetRequestNoBanoFriendsResult?) {
                            view.showNoBanoFriends(t)
                        }
                    }
                )
        )
    }

    /**
     * Both arguments are passed to deleteNonBanoFriend unchanged, and the result, which may be
     * null, reaches the view without being checked here.
     */
    fun deleteNoBanoFriend(type: String, friend_id: String) {
        view.showLoading()
        addDisposable(
            retrofitHelper.deleteNonBanoFriend(type, friend_id)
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
