/*
 * Saves an edited id for EditBanoIdView: saveBanoId shows loading, requests the update through
 * RetrofitHelper with RxUtil's scheduler helper, and registers the subscription via addDisposable.
 * Each emitted BanoIdBean clears loading before being passed to onBanoIdUpdated; onNext is the
 * only callback overridden here.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.setting.BanoIdBean
import com.lanlaren.app.net.RetrofitHelper
import io.reactivex.Flowable
import javax.inject.Inject

class EditBanoIdActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<EditBanoIdView>(retrofitHelper) {
    fun saveBanoId(banoId: String) {
        view.showLoading()
        val flowable: Flowable<BanoIdBean> = retrofitHelper.updateBanoId(banoId)
        addDisposable(
            flowable
                .compose(
                    RxUtil.rxFlowableSchedulerHelper()
                )
                .subscribeWith(object :
                    CommonSubscriber<BanoIdBean>(view) {
                    @Override
                    override fun onNext(banoIdBean: BanoIdBean) {
                        view.showEmptyView()
                        view.onBanoIdUpdated(banoIdBean)
                    }
                })
        )
    }
}
