/*
 * Sends the three reason strings of the additional-information form, fetches saved information for
 * a given key, and uploads a list of files, each through the RetrofitHelper inherited from
 * RxPresenter. Every call follows the same order: tell the view to show loading, compose the
 * request with RxUtil.rxFlowableSchedulerHelper, subscribe with a CommonSubscriber bound to the
 * view, and register the subscription through addDisposable. On a result the view first gets
 * showEmptyView and then the matching show callback.
 */
package com.lanlaren.app.ui.account

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.openaccount.AdditionalInfoResult
import com.lanlaren.app.model.openaccount.MultiUploadFile
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class AdditionalInformationActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<AdditionalInformationActivityView>(retrofitHelper) {

    fun submitAdditionalInfo(firstReason: String?, secondReason: String?, thirdReason: String?) {
        view?.showLoading()
        val flowable = retrofitHelper.commitAdditionalInfo(
            firstReason,
            secondReason,
            thirdReason
        )
            .compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(
            flowable.subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                override fun onNext(result: BaseResult) {
                    view?.showEmptyView()
                    view?.showSubmitResult(result)
                }
            })
        )
    }

 fun loadAdditionalInfo(s: String?){
     view?.showLoading()
     val flowable = retrofitHelper.getAdditionalInfo(s)
         .compose(RxUtil.rxFlowableSchedulerHelper())
     addDisposable(
         flowable.subscribeWith(object : CommonSubscriber<AdditionalInfoResult>(view, false){
             override fun onNext(result: AdditionalInfoResult) {
                 view?.showEmptyView()
                 view?.showAdditionalInfo(result)
             }
         })
     )
 }

    fun uploadFiles(list: ArrayList<MultiUploadFile>) {
        view!!.showLoading()
        val flowable = retrofitHelper.uploadMultiFiles(list)
            .compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(flowable.subscribeWith(object : CommonSubscriber<UploadFileBean>(view) {
            override fun onNext(uploadFileBean: UploadFileBean) {
                view!!.showEmptyView()
                view!!.showUploadResult(uploadFileBean)
            }
        }))
    }
}
