package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.nimucard.CardApplyResult
import com.lanlaren.app.model.nimucard.CardListBean
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult
import com.lanlaren.app.model.nimucard.SubmitNimucardStepResult
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.ui.biometric.EventSecurityResult

import java.util.HashMap

import javax.inject.Inject

import okhttp3.ResponseBody

/**
 * Every request shows the view's loading state first, except loadCardDetails and
 * downloadCardDocument.
 */
class NimuCardNativeFragmentPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<NimuCardNativeFragmentView>(retrofitHelper) {

    /**
     * On success the view gets showCardStatus twice: once with the result, then null on
     * completion. Handlers must accept both calls.
     */
    fun fetchCardStatus(card_id: String) {
        mView.showLoading()
        addDisposable(retrofitHelper.reportFailedNimuCard(card_id)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult>(mView) {

                override fun onNext(result: BaseResult) {
                    mView.showEmptyView()
                    mView.showCardStatus(result)
                }

                override fun onComplete() {
                    super.onComplete()
                    mView.showCardStatus(null)
                }

                // On failure the view gets null. Calling super first lets the shared error
                // handling run before the view reacts.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.showCardStatus(null)
                }

            }))
    }

    /**
     * A null map is passed to the request unchanged.
     */
    fun applyCard(map : HashMap<String,String>?) {
        mView.showLoading()
        addDisposable(retrofitHelper.getCardSupport(map)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<CardApplyResult>(mView,true) {

                override fun onNext(result: CardApplyResult) {
                    mView.showEmptyView()
                    mView.showCardApplyResult(result)
                }

                // A null result tells the view the request failed.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.showCardApplyResult(null)
                }

            }))
    }

    /**
     * A null fileId throws here, before any request is made.
     */
    fun downloadCardDocument(fileId: String?) {
        addDisposable(
            retrofitHelper.getFileById(fileId!!)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<ResponseBody?>(mView) {

                    override fun onNext(body: ResponseBody?) {
                        // The view only ever receives a non-null body. A null body is dropped.
                        if (body != null) {
                            mView.showCardDocument(body)
                        }
                    }

                }))
    }

    fun loadCardDetails(card_id: String) {
        addDisposable(
            retrofitHelper.getNimuCardDetails(card_id)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<NimuCardDetailsResult>(mView, false) {

                    override fun onNext(result: NimuCardDetailsResult) {
                        mView.showCardDetails(result)
                    }

                }))
    }

    /**
     * The three list loaders differ only in the flags they pass. This one forwards isRefresh and
     * keeps isReload false.
     */
    fun loadCardList(isRefresh: Boolean) {
        mView.showLoading()
        addDisposable(retrofitHelper.getCardList()
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<CardListBean>(mView) {

                override fun onNext(bean: CardListBean) {
                    mView.showEmptyView()
                    mView.showCardList(bean, isRefresh, false)
                }

                // Even on failure the view leaves its loading state and gets a null list, so it
                // can render an empty or error state.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.showEmptyView()
                    mView.showCardList(null, isRefresh, false)
                }

            })
        )
    }

    fun refreshCardList() {
        mView.showLoading()
        addDisposable(retrofitHelper.getCardList()
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<CardListBean>(mView,false) {

                override fun onNext(bean: CardListBean) {
                    mView.showEmptyView()
                    mView.showCardList(bean, false, false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.showEmptyView()
                    mView.showCardList(null, false, false)
                }

            })
        )
    }

    /**
     * Always reports isReload = true and isRefresh = false.
     */
    fun reloadCardList() {
        mView.showLoading()
        addDisposable(retrofitHelper.getCardList()
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<CardListBean>(mView, false) {

                override fun onNext(bean: CardListBean) {
                    mView.showEmptyView()
                    mView.showCardList(bean, false, true)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.showEmptyView()
                    mView.showCardList(null, false, true)
                }

            })
        )
    }

    /**
     * When result is null, all four security fields are sent as null.
     */
    fun submitCardApplication(first: String?,second: String?,
                              third: String?, result: EventSecurityResult?) {
        mView.showLoading()
        addDisposable(retrofitHelper.applyCard(first,second,third,
            result?.code,result?.title,result?.description,result?.message)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<CardApplyResult>(mView) {

                override fun onNext(result: CardApplyResult) {
                    mView.showEmptyView()
                    mView.showSubmitApplyResult(result)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.showSubmitApplyResult(null)
                }

            }))
    }

    /**
     * There is no onError override, so showStepResult is never called on failure. Only
     * CommonSubscriber's own handling runs.
     */
    fun submitCardStep(card_id: String, namevalues: HashMap<String, String>) {
        mView.showLoading()
        addDisposable(retrofitHelper.submitNimucardStep(card_id,namevalues)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<SubmitNimucardStepResult>(mView, false) {

                override fun onNext(result: SubmitNimucardStepResult) {
                    mView.showEmptyView()
                    mView.showStepResult(result)
                }
            }))
    }
}
