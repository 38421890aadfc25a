/*
 * Presenter for the main screen: each public method calls one RetrofitHelper endpoint, composes it
 * with an RxUtil scheduler transformer, subscribes a CommonSubscriber built with the view, and
 * hands the subscription to addDisposable. Results reach the screen only through MainView
 * callbacks, all of which take nullable results, and several methods also pass null from onError
 * so the view gets an answer on failure. Wherever a method calls showLoading, its onNext calls
 * showEmptyView before delivering the result. getHomeData also starts getUnReadNotice on its own,
 * so the two requests run side by side.
 */
package com.lanlaren.app

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.Constants
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.UpdateResult
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.account.ConfigBean
import com.lanlaren.app.model.account.WelcomeWindowResult
import com.lanlaren.app.model.announcement.AnnouncementResult
import com.lanlaren.app.model.home.HomeResult2
import com.lanlaren.app.model.home.UniversalPop
import com.lanlaren.app.model.inbox.UnReadNoticeResult
import com.lanlaren.app.model.nimucard.CardListBean
import com.lanlaren.app.model.openaccount.OpenAccount
import com.lanlaren.app.model.stock.StockAccountStatusRefresh
import com.lanlaren.app.model.transfer.TransferCurrencyResult
import com.lanlaren.app.model.upload.UploadImageBean
import com.lanlaren.app.net.Http403Excption
import com.lanlaren.app.net.RetrofitHelper

import java.util.TimeZone

import javax.inject.Inject

import org.json.JSONException

/**
 * Injected with a RetrofitHelper that is handed to RxPresenter; the retrofitHelper and view used
 * below come from that base class.
 */
class MainActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<MainView>(retrofitHelper) {
    /**
     * 获取公告
     */
    fun getAnnouncement() {
        val announcementResultFlowable = retrofitHelper.anNouncement2.compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(announcementResultFlowable.subscribeWith(object : CommonSubscriber<AnnouncementResult?>(view) {
            public override fun onNext(announcementResult: AnnouncementResult?) {
                // Safe call: if view is null, the result is dropped instead of throwing.
                view?.showAnnouncement(announcementResult)
            }

            // super.onError runs the shared CommonSubscriber handling first; then null is passed,
            // so the view still gets a callback and can treat it as no announcement.
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.showAnnouncement(null)
            }
        }))
    }

    /**
     * 关闭第一次欢迎弹框
     */
    fun closeFirstWelcomePopWin() {
        val baseResultFlowable = retrofitHelper.closeWelcomePopup().compose(RxUtil.rxFlowableSchedulerHelper())
        // The response body is ignored; only a failure has any effect, through the inherited
        // onError.
        addDisposable(baseResultFlowable.subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
            public override fun onNext(baseResult: BaseResult?) {}
        }))
    }

    /**
     * 用户信息
     */
    fun getUserInfo(isVipChange: Boolean) {
        // The loading view appears only for a VIP change, but onNext calls showEmptyView in every
        // case, so an ordinary load also goes through that call.
        if (isVipChange) {
            view.showLoading()
        }
        val userInfoResultFlowable = retrofitHelper.userInfo.compose(RxUtil.rxFlowableSchedulerIoHelper())
        // There is no onError override here, so a failure gets only CommonSubscriber's default
        // handling and showUserInfo is not called.
        addDisposable(userInfoResultFlowable.subscribeWith(object : CommonSubscriber<UserInfoResult?>(view) {
            public override fun onNext(userInfoResult: UserInfoResult?) {
                view.showEmptyView()
                view.showUserInfo(userInfoResult)
            }
        }))
    }

    /**
     * 刷新用户信息
     */
    fun refreshUserInfo() {
        // This uses the same endpoint as getUserInfo but shows no loading view and reports through
        // showRefreshedUserInfo. It passes null on error, so the caller can tell a failed refresh
        // from a successful one.
        val userInfoResultFlowable = retrofitHelper.userInfo.compose(RxUtil.rxFlowableSchedulerIoHelper())
        addDisposable(userInfoResultFlowable.subscribeWith(object : CommonSubscriber<UserInfoResult?>(view) {
            public override fun onNext(userInfoResult: UserInfoResult?) {
                view.showRefreshedUserInfo(userInfoResult)
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.showRefreshedUserInfo(null)
            }
        }))
    }

    /**
     * 获取开户信息
     */
    fun getOpenAccount(isVipChange: Boolean = false) {
        // isVipChange defaults to false, so a plain getOpenAccount() call shows no loading view.
        if (isVipChange) {
            view.showLoading()
        }
        val openAccountFlowable = retrofitHelper.openAccountState.compose(RxUtil.rxFlowableSchedulerIoHelper())
        addDisposable(openAccountFlowable.subscribeWith(object : CommonSubscriber<OpenAccount?>(view) {
            public override fun onNext(openAccount: OpenAccount?) {
                view.showEmptyView()
                view.showOpenAccount(openAccount)
            }
        }))
    }

    /**
     * 获取Home信息
     */
    fun getHomeData(isVipChange: Boolean) {
        // Starts the unread-notice request first, as a separate subscription; nothing orders the
        // two responses, so either may arrive first.
        getUnReadNotice()
        if (isVipChange) {
            view.showLoading()
        }
        // The device's default zone id, for example "Europe/Berlin", is sent as the getHome
        // argument.
        val timeZone = TimeZone.getDefault().id
        val homeResultFlowable = retrofitHelper.getHome(timeZone).compose(RxUtil.rxFlowableSchedulerIoHelper())
        addDisposable(homeResultFlowable.subscribeWith(object : CommonSubscriber<HomeResult2?>(view) {
            public override fun onNext(homeResult: HomeResult2?) {
                view.showEmptyView()
                view.showHomeData(homeResult)
            }

            override fun onComplete() {
                super.onComplete()
            }

            // The error path repeats the success sequence: showEmptyView, then showHomeData with
            // null in place of a result.
            override fun onError(e: Throwable) {
                super.onError(e)
                view.showEmptyView()
                view.showHomeData(null)
            }
        }))
    }

    /**
     * Nimu 卡列表
     */
    fun getCardList() {
        val cardListBeanFlowable = retrofitHelper.cardList.compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(cardListBeanFlowable.subscribeWith(object : CommonSubscriber<CardListBean?>(view) {
            public override fun onNext(bean: CardListBean?) {
                view.showCardList(bean)
            }

            // Passing null on failure means showCardList handles both the loaded and the failed
            // case.
            override fun onError(e: Throwable) {
                super.onError(e)
                view.showCardList(null)
            }
        }))
    }

    /**
     * 股票账户状态
     */
    fun getStockAccountStatus() {
        val stockAccountStatusRefreshFlowable = retrofitHelper.refreshStockAccountStatus().compose(RxUtil.rxFlowableSchedulerIoHelper())
        // There is no onError override, so on failure showStockAccountStatus is not called and
        // only the base handling runs.
        addDisposable(stockAccountStatusRefreshFlowable.subscribeWith(object : CommonSubscriber<StockAccountStatusRefresh?>(view) {
            public override fun onNext(refresh: StockAccountStatusRefresh?) {
                view.showStockAccountStatus(refresh)
            }
        }))
    }

    /**
     * 上传头像
     */
    fun uploadAvatar(avatarPath: String) {
        // Loading is shown every time, but only the success path calls showEmptyView afterwards.
        view.showLoading()
        val baseResultFlowable = retrofitHelper.uploadAvatar(avatarPath).compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(baseResultFlowable.subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
            public override fun onNext(baseResult: BaseResult?) {
                view.showEmptyView()
                view.showAvatarUpload(baseResult)
            }
        }))
    }

    /**
     * 上传图片
     *
     * @param list 图片数据
     */
    fun uploadImages(list: ArrayList<ByteArray>) {
        // Each ByteArray in list is one image's data for uploadCdnImages; an empty list is
        // forwarded without any check.
        val uploadImageBeanFlowable = retrofitHelper.uploadCdnImages(list).compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(uploadImageBeanFlowable.subscribeWith(object : CommonSubscriber<UploadImageBean?>(view) {
            public override fun onNext(uploadImageBean: UploadImageBean?) {
                view.showUploadedImage(uploadImageBean)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Only an Http403Excption gets its own toast. Any other error gets just the base
                // handling, and showUploadedImage is never called on failure.
                if (e is Http403Excption) {
                    view.showToast(R.string.http_403_error)
                }
            }
        }))
    }

    /**
     * 获取配置信息
     */
    fun getConfigBean() {
        // Reads userConfig and reports through showConfigBean; getConfig below reads
        // retrofitHelper.config and reports through showConfig, though both results are
        // ConfigBean.
        val configBeanFlowable = retrofitHelper.userConfig.compose(RxUtil.rxFlowableSchedulerIoHelper())
        addDisposable(configBeanFlowable.subscribeWith(object : CommonSubscriber<ConfigBean?>(view) {
            public override fun onNext(configBean: ConfigBean?) {
                view.showConfigBean(configBean)
            }
        }))
    }

    /**
     * 获取股票账号下拉
     */
    fun getAccountList(isVipChange: Boolean) {
        val accountListFlowable = retrofitHelper.getAccounts("").compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(accountListFlowable.subscribeWith(object : CommonSubscriber<AccountList?>(view) {
            public override fun onNext(accounts: AccountList?) {
                view.showAccountList(accounts)
            }

            override fun onComplete() {
                super.onComplete()
            }

            // Both overrides only delegate to the base, so on failure showAccountList is not
            // called.
            override fun onError(e: Throwable) {
                super.onError(e)
            }
        }))
    }

    /**
     * 关闭小贴士弹框
     */
    @Throws(JSONException::class)
    fun closeTips(state: String) {
        // Shows loading, and on success delivers the response through showLogout, so the view's
        // showLogout implementation also handles closed tips.
        view.showLoading()
        val baseResultFlowable = retrofitHelper.closeTips(state).compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(baseResultFlowable.subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
            public override fun onNext(baseResult: BaseResult?) {
                view.showEmptyView()
                view.showLogout(baseResult)
            }
        }))
    }

    /**
     * 标记消息已读
     *
     * @param notice_id 消息id
     */
    fun markNoticeRead(notice_id: String) {
        val baseResultFlowable = retrofitHelper.readNotice(notice_id).compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(baseResultFlowable.subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
            // Calls showEmptyView on success even though this method never calls showLoading
            // itself.
            public override fun onNext(baseResult: BaseResult?) {
                view.showEmptyView()
                view.showNoticeRead(baseResult)
            }
        }))
    }

    /**
     * 获取是否有未读消息
     */
    fun getUnReadNotice() {
        // getHomeData also calls this, so each home load issues this request as well; the result
        // goes only to showUnReadNotice.
        val unReadNoticeResultFlowable = retrofitHelper.unreadNotice.compose(RxUtil.rxFlowableSchedulerIoHelper())
        addDisposable(unReadNoticeResultFlowable.subscribeWith(object : CommonSubscriber<UnReadNoticeResult?>(view) {
            public override fun onNext(unReadNoticeResult: UnReadNoticeResult?) {
                view.showUnReadNotice(unReadNoticeResult)
            }
        }))
    }

    /**
     * 监听版本是否更新
     */
    fun checkUpdate() {
        // Success and failure each end in showEmptyView followed by showUpdate, with null on
        // error, so the loading view shown here is followed by a showUpdate call in either
        // outcome.
        view.showLoading()
        val updateResultFlowable = retrofitHelper.checkAppUpdate().compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(updateResultFlowable.subscribeWith(object : CommonSubscriber<UpdateResult?>(view) {
            public override fun onNext(updateResult: UpdateResult?) {
                view.showEmptyView()
                view.showUpdate(updateResult)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.showEmptyView()
                view.showUpdate(null)
            }
        }))
    }

    /**
     * 获取开户欢迎弹框
     */
    fun getWelcomeWindow() {
        val welcomeWindowResultFlowable = retrofitHelper.getFirstWelcomePopup().compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(welcomeWindowResultFlowable.subscribeWith(object : CommonSubscriber<WelcomeWindowResult?>(view) {
            override fun onNext(result: WelcomeWindowResult?) {
                view?.showWelcomeWindow(result)
            }

            // On error, null goes to showWelcomeWindow through a safe call, so nothing happens if
            // view is null.
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.showWelcomeWindow(null)
            }
        }))
    }

    /**
     * 关闭弹窗
     */
    @Throws(JSONException::class)
    fun dismissAd(ad_id: String) {
        // ad_id is passed to closeAd; on success, showEmptyView runs and then showAdDismissed
        // receives the response.
        view.showLoading()
        val baseResultFlowable = retrofitHelper.closeAd(ad_id).compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(baseResultFlowable.subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
            public override fun onNext(baseResult: BaseResult?) {
                view.showEmptyView()
                view.showAdDismissed(baseResult)
            }
        }))
    }

    /**
     * 获取配置
     */
    fun getConfig() {
        val observable = retrofitHelper.config.compose(RxUtil.rxFlowableSchedulerIoHelper())
        addDisposable(observable.subscribeWith(object : CommonSubscriber<ConfigBean?>(view) {
            public override fun onNext(config: ConfigBean?) {
                view.showConfig(config)
            }
        }))
    }

    /**
     * 获取转账币种
     */
    fun getTransferCurrency() {
        val observable = retrofitHelper.transferCurrencies.compose(RxUtil.rxFlowableSchedulerIoHelper())
        addDisposable(observable.subscribeWith(object : CommonSubscriber<TransferCurrencyResult?>(view) {
            // There is no error override, so showTransferCurrency runs only when a result arrives.
            public override fun onNext(result: TransferCurrencyResult?) {
                view.showTransferCurrency(result)
            }
        }))
    }

    /**
     * 获取通用弹窗
     */
    fun getUniversalPop(type: String, position: String) {
        // Sends type, position and Constants.versionName in one request. This method and
        // universalPopClose are the only ones here that pass true as CommonSubscriber's second
        // argument.
        val observable = retrofitHelper.getUniversalPop(type, Constants.versionName, position)
                .compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(observable.subscribeWith(object : CommonSubscriber<UniversalPop?>(view, true) {
            public override fun onNext(universalPop: UniversalPop?) {
                view?.showUniversalPop(universalPop)
            }
        }))
    }

    /**
     * 关闭通用弹窗
     */
    fun universalPopClose(id: String) {
        val observable = retrofitHelper.closeUniversalPop(id).compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(observable.subscribeWith(object : CommonSubscriber<BaseResult?>(view, true) {
            // The close response is ignored; any failure is handled only by the base subscriber.
            public override fun onNext(universalPop: BaseResult?) {}
        }))
    }

    /**
     * As an inner class, onNext reads the enclosing presenter's current view, while null is what
     * goes to CommonSubscriber's constructor. It can only be created through a presenter instance.
     */
    inner class DeleteHomeNoticeSubscriber : CommonSubscriber<BaseResult?>(null) {
        override fun onNext(result: BaseResult?) {
            view.showEmptyView()
            view.showHomeNoticeDeleted(result)
        }
    }

    /**
     * Same pattern as DeleteHomeNoticeSubscriber, but onNext only calls showEmptyView and ignores
     * the result.
     */
    inner class LogoutSubscriber : CommonSubscriber<BaseResult?>(null) {
        override fun onNext(result: BaseResult?) {
            view.showEmptyView()
        }
    }

}
