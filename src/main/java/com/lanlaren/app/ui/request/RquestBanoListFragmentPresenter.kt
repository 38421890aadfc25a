/*
 * Fetches and deletes friends through RetrofitHelper and reports the results to the fragment's
 * view. Each call shows loading first and registers its subscription with addDisposable. On
 * success it calls showEmptyView and then the matching view callback; a delete ends in
 * onRequestResult, which reloads the list.
 */
package com.lanlaren.app.ui.request

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pay.BanoFriends
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class RquestBanoListFragmentPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<RquestBanoListFragmentView>(retrofitHelper) {
    /**
     * The fuid comes from the row whose delete the user confirmed in the dialog.
     */
    fun deleteFriend(fuid: String) {
        view.showLoading()
        addDisposable(
            retrofitHelper.deleteBanoFriend(fuid)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                override fun onNext(result: BaseResult) {
                    view.showEmptyView()
                    view.onRequestResult(result)
                }
            }))
    }

    fun loadFriends() {
        view.showLoading()
        addDisposable(
            retrofitHelper.getBanoFriends2("")
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BanoFriends>(view, false) {
                    override fun onNext(result: BanoFriends) {
                        view.showEmptyView()
                        view.showFriends(result)
                    }
                }))
    }
}
