/*
 * Runs the add-contact network request for the view. It shows loading, sends the name and contact
 * through RetrofitHelper on the schedulers from RxUtil, and passes each emitted result back to the
 * view. The subscription is registered through addDisposable.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.request.AddRequestNoBanoFriendsResult
import com.lanlaren.app.net.RetrofitHelper
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AddNonBanoAccountActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<AddNonBanoAccountActivityView>(retrofitHelper) {

    fun addNonBanoFriend(name:String,contact:String) {
        view.showLoading()
        val subscribe: Disposable = retrofitHelper.addRequestNoBanoFriends(name,contact).compose(
            RxUtil.rxFlowableSchedulerHelper()
        ).subscribeWith(
            object :
                CommonSubscriber<AddRequestNoBanoFriendsResult>(view) {
                // For every emitted result, whatever its code, showEmptyView is called first and
                // then onAddFriendResult.
                override fun onNext(userAssets: AddRequestNoBanoFriendsResult) {
                    view.showEmptyView()
                    view.onAddFriendResult(userAssets)
                }
            })
        addDisposable(subscribe)
    }

}
