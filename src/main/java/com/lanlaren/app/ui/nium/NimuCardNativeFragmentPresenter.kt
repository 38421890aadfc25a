/*
 * Drives the card screen's network calls: each public method sends one RetrofitHelper request,
 * runs it through RxUtil.rxFlowableSchedulerHelper(), and hands the outcome to the
 * NimuCardNativeFragmentView it was built with. Every subscription is registered through
 * addDisposable, so RxPresenter keeps track of it. Most methods call view.showLoading() first and
 * view.showEmptyView() when data arrives; downloadCardDocument and loadCardDetails skip both.
 * Several handlers pass null to the view after a failed request, so those view methods must accept
 * a null result.
 */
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

class NimuCardNativeFragmentPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<NimuCardNativeFragmentView>(retrofitHelper) {

    /**
     * The card id goes to reportFailedNimuCard; the view receives the BaseResult from onNext, and
     * null after the base onError has run.
     */
    fun fetchCardStatus(card_id: String) {
        view.showLoading()
        addDisposable(retrofitHelper.reportFailedNimuCard(card_id)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult>(view) {

                override fun onNext(result: BaseResult) {
                    view.showEmptyView()
                    view.showCardStatus(result)
                }

                override fun onComplete() {
                    super.onComplete()
                    view.showCardStatus(null)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.showCardStatus(null)
                }

            }))
    }

    /**
     * A null map is passed straight to getCardSupport. On failure showCardApplyResult(null) runs
     * after the base onError, and showEmptyView is not called on that path.
     */
    fun applyCard(map : HashMap<String,String>?) {
        view.showLoading()
        addDisposable(retrofitHelper.getCardSupport(map)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<CardApplyResult>(view,true) {

                override fun onNext(result: CardApplyResult) {
                    view.showEmptyView()
                    view.showCardApplyResult(result)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.showCardApplyResult(null)
                }

            }))
    }

    /**
     * The !! makes a null fileId throw NullPointerException here, before any request is built. A
     * null body is dropped, so showCardDocument only ever receives a non-null ResponseBody; no
     * loading state is shown or cleared.
     */
    fun downloadCardDocument(fileId: String?) {
        addDisposable(
            retrofitHelper.getFileById(fileId!!)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<ResponseBody?>(view) {

                    override fun onNext(body: ResponseBody?) {
                        if (body != null) {
                            view.showCardDocument(body)
                        }
                    }

                }))
    }

    /**
     * There is no loading call and no onError override, so failures are left entirely to
     * CommonSubscriber and showCardDetails only runs with a received result.
     */
    fun loadCardDetails(card_id: String) {
        addDisposable(
            retrofitHelper.getNimuCardDetails(card_id)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<NimuCardDetailsResult>(view, false) {

                    override fun onNext(result: NimuCardDetailsResult) {
                        view.showCardDetails(result)
                    }

                }))
    }

    /**
     * Three list loaders share getCardList and differ in the flags sent to showCardList: this one
     * forwards the caller's isRefresh with isReload false, refreshCardList sends (false, false)
     * and reloadCardList sends (false, true).
     */
    fun loadCardList(isRefresh: Boolean) {
        view.showLoading()
        addDisposable(retrofitHelper.getCardList()
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<CardListBean>(view) {

                override fun onNext(bean: CardListBean) {
                    view.showEmptyView()
                    view.showCardList(bean, isRefresh, false)
                }

                // Unlike applyCard's error path, showEmptyView also runs here, and then the view
                // receives a null list with the same flags.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.showEmptyView()
                    view.showCardList(null, isRefresh, false)
                }

            })
        )
    }

    /**
     * Same request and flags as loadCardList(false), but CommonSubscriber is built with false as
     * its second argument.
     */
    fun refreshCardList() {
        view.showLoading()
        addDisposable(retrofitHelper.getCardList()
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<CardListBean>(view,false) {

                override fun onNext(bean: CardListBean) {
                    view.showEmptyView()
                    view.showCardList(bean, false, false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.showEmptyView()
                    view.showCardList(null, false, false)
                }

            })
        )
    }

    fun reloadCardList() {
        view.showLoading()
        addDisposable(retrofitHelper.getCardList()
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<CardListBean>(view, false) {

                override fun onNext(bean: CardListBean) {
                    view.showEmptyView()
                    view.showCardList(bean, false, true)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.showEmptyView()
                    view.showCardList(null, false, true)
                }

            })
        )
    }

    /**
     * The four EventSecurityResult fields go to applyCard in the order code, title, description,
     * message; a null result sends null for all four. Inside the subscriber, result names the
     * CardApplyResult and shadows this parameter.
     */
    fun submitCardApplication(first: String?,second: String?,
                              third: String?, result: EventSecurityResult?) {
        view.showLoading()
        addDisposable(retrofitHelper.applyCard(first,second,third,
            result?.code,result?.title,result?.description,result?.message)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<CardApplyResult>(view) {

                override fun onNext(result: CardApplyResult) {
                    view.showEmptyView()
                    view.showSubmitApplyResult(result)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.showSubmitApplyResult(null)
                }

            }))
    }

    /**
     * namevalues is handed to submitNimucardStep as is. With no onError override, a failed step
     * never reaches showStepResult, so the view gets no null callback from this method.
     */
    fun submitCardStep(card_id: String, namevalues: HashMap<String, String>) {
        view.showLoading()
        addDisposable(retrofitHelper.submitNimucardStep(card_id,namevalues)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<SubmitNimucardStepResult>(view, false) {

                override fun onNext(result: SubmitNimucardStepResult) {
                    view.showEmptyView()
                    view.showStepResult(result)
                }
            }))
    }
}
