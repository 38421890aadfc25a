/*
 * MainView is the callback contract that MainActivityPresenter drives: each method receives one
 * endpoint's result, and every parameter is nullable. For showAnnouncement, showRefreshedUserInfo,
 * showHomeData, showCardList, showUpdate and showWelcomeWindow, the presenter passes null on
 * failure, so implementations must treat null as a failed or empty load. showLoading,
 * showEmptyView and showToast are not declared here; they come from BaseView.
 */
package com.lanlaren.app

import com.lanlaren.app.base.BaseView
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

interface MainView : BaseView {
    fun showUpdate(update: UpdateResult?)
    /**
     * Besides logout, this also receives the presenter's closeTips response.
     */
    fun showLogout(baseResult: BaseResult?)
    fun showHomeData(homeResult: HomeResult2?)

    fun showUserInfo(userInfoResult: UserInfoResult?)
    fun showAvatarUpload(baseResult: BaseResult?)

    fun showUploadedImage(bean: UploadImageBean?)

    fun showAnnouncement(announcementResult: AnnouncementResult?)
    fun showCardList(bean: CardListBean?)
    fun showStockAccountStatus(refresh: StockAccountStatusRefresh?)
    fun showOpenAccount(openAccount: OpenAccount?)
    fun showAccountList(accounts: AccountList?)
    fun showRefreshedUserInfo(refreshedUserInfoResult: UserInfoResult?)
    fun showConfigBean(bean: ConfigBean?)
    fun showWelcomeWindow(result: WelcomeWindowResult?)
    fun showUnReadNotice(unReadNoticeResult: UnReadNoticeResult?)
    fun showNoticeRead(baseResult: BaseResult?)
    fun showConfig(config: ConfigBean?)
    fun showAdDismissed(baseResult: BaseResult?)
    fun showTransferCurrency(result: TransferCurrencyResult?)

    fun showUniversalPop(universalPop: UniversalPop?)
    /**
     * Called from the presenter's DeleteHomeNoticeSubscriber after showEmptyView.
     */
    fun showHomeNoticeDeleted(baseResult: BaseResult?)
}
