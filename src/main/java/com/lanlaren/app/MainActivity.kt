/*
 * Hosts the four bottom-navigation tabs as fragments tagged "home", "nimu", "investment" and
 * "translation" in one container, showing and hiding them instead of replacing them, with the
 * active tag held in the shared currentTag. Startup sends presenter requests, and the show…
 * overrides store what arrives in userCenter and repost it on the EventBus, many as sticky events.
 * A sequence of popups runs from the welcome window to the announcement, update check,
 * push-permission prompt and refreshed user info, each step requesting the next. Flags set before
 * leaving for another page are acted on in onResume, and user info is polled about every 5 seconds
 * between onResume and onStop.
 */
package com.lanlaren.app

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.Constants
import com.lanlaren.app.base.ImageUploadActivity
import com.lanlaren.app.databinding.ActivityMainBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.UpdateInfo
import com.lanlaren.app.model.UpdateResult
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.account.ConfigBean
import com.lanlaren.app.model.account.WelcomeWindowResult
import com.lanlaren.app.model.announcement.AnnouncementResult
import com.lanlaren.app.model.home.FeedBean
import com.lanlaren.app.model.home.HomeResult2
import com.lanlaren.app.model.home.UniversalPop
import com.lanlaren.app.model.inbox.UnReadNoticeResult
import com.lanlaren.app.model.nimucard.CardListBean
import com.lanlaren.app.model.openaccount.OpenAccount
import com.lanlaren.app.model.stock.StockAccountStatusRefresh
import com.lanlaren.app.model.transfer.TransferCurrencyResult
import com.lanlaren.app.model.upload.UploadImageBean
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.announcement.AnnouncementUtils
import com.lanlaren.app.ui.biometric.SecurityUtils
import com.lanlaren.app.ui.exchange.ExchangeAccount
import com.lanlaren.app.ui.home.HomeFragment2
import com.lanlaren.app.ui.home.TransferListFragment
import com.lanlaren.app.ui.home.event.EventHomeBean
import com.lanlaren.app.ui.home.event.EventUser
import com.lanlaren.app.ui.home.event.EvevtNotice
import com.lanlaren.app.ui.home.event.StatsBean
import com.lanlaren.app.ui.home.event.TransferRefresh
import com.lanlaren.app.ui.investment.InvestmentFragment
import com.lanlaren.app.ui.nium.NimuCardNativeFragment
import com.lanlaren.app.ui.nium.NimuRefresh
import com.lanlaren.app.ui.serverState.ServerDownUtils
import com.lanlaren.app.ui.stock.StockHomeFragment
import com.lanlaren.app.update.AppVersionUpdateSharePC
import com.lanlaren.app.update.MarketUpdateUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.IntercomUtils
import com.lanlaren.app.util.OpenAccountUtils
import com.lanlaren.app.util.PushUtils
import com.lanlaren.app.util.SentryUtils
import com.lanlaren.app.util.SharedPreferenceUtils
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.ThemeManager
import com.lanlaren.app.util.Utility
import com.lanlaren.app.widget.CustomDialog
import com.lanlaren.app.widget.DialogWindow
import com.almenix.gp.sdk.GooglePaySDK
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow
import java.util.UUID
import java.util.concurrent.TimeUnit

@Route(path = "/app/tab")
class MainActivity : ImageUploadActivity<MainActivityPresenter>(), MainView {

    /**
     * Sub-tab passed along with the "index" switch; switchTab applies it only to the investment
     * tag, and only when that fragment is an InvestmentFragment.
     */
    @JvmField
    @Autowired(name = "sub")
    var subTab = 0

    /**
     * Tab that handleIntentTab opens: 0 to 3 for home, nimu, investment and translation, while -1
     * opens none. Because the default is 0, a launch without "index" still schedules a switch to
     * home.
     */
    @JvmField
    @Autowired(name = "index")
    var tabIndex = 0

    /**
     * True when the activity is entered from login; it gates the security, account-opening and
     * Australia popup flows.
     */
    @JvmField
    @Autowired(name = "login")
    var loggedIn = false

    @JvmField
    @Autowired(name = "language_change")
    var languageChanged = false

    private var eventBus: EventBus? = null
    /**
     * Set once the Australia popup has been scheduled, so the two callers of
     * showAustraliaPopupIfNeeded cannot schedule it twice.
     */
    private var accountPopupShown = false

    lateinit var sharedPreferences: SharedPreferences
    /**
     * True between onResume and onPause; while it is false, showUniversalPop shows nothing.
     */
    private var resumed = false

    private var updateInfo: UpdateInfo? = null
    /**
     * Last dialog built by showUpdateDialog, exposed as updateDialog and dismissed in onDestroy.
     */
    private var customDialog: CustomDialog? = null

    /**
     * User-info poll started by refreshAccountData; onStop disposes it, and onResume restarts it
     * when it is null or already disposed.
     */
    private var disposable: Disposable? = null

    /**
     * Set when an announcement page is opened; the next onResume turns it into refreshAll, which
     * continues the popup sequence.
     */
    private var showAnnouncement = false

    /**
     * Last stock account status received. Status 2 makes addFragment build a StockHomeFragment for
     * "investment" and stops checkStockStatus from asking again.
     */
    private var stockAccountStatus: StockAccountStatusRefresh? = null

    /**
     * Set when the push dialog's positive button is tapped; the next onResume then calls
     * loadUserData instead of the dismiss listener doing it.
     */
    private var pushPermissionPending = false
    /**
     * Set before the multi-account chooser opens; the next onResume clears it and runs
     * checkAccountOpening.
     */
    var kycPending = false
    /**
     * Set before routing to the account-opening page; the next onResume clears it and runs
     * jumpSecurityCheck.
     */
    var accountOpeningPending = false

    /**
     * Route URL from the "transfer" extra. routeToPendingPage follows it once and empties it, so a
     * later intent without "transfer" does not repeat the route.
     */
    @JvmField
    @Autowired(name = "transfer")
    var transferData: String = ""

    /**
     * Lazy view binding; every view access goes through binding.value.
     */
    private val binding: Lazy<ActivityMainBinding> = viewBinding(ActivityMainBinding::inflate)

    private var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Lets other screens close this activity by sending the local broadcast
     * "com.bano.finish.main"; any other action is ignored.
     */
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if ("com.bano.finish.main" == action) {
                finish()
            }
        }
    }

    /**
     * Called from onCreate and paired with unregisterFinishReceiver in onDestroy;
     * LocalBroadcastManager keeps the broadcast inside this process.
     */
    fun registerFinishReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.bano.finish.main")
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager?.registerReceiver(finishReceiver, filter)
    }

    fun unregisterFinishReceiver() {
        localBroadcastManager?.unregisterReceiver(finishReceiver)
    }

    /**
     * Lets onResume skip its refresh requests on the first resume, because onCreate has just made
     * them.
     */
    private var firstResume = true

    private var homeFeedVisible = true
    /**
     * True until the first home response with a non-null feed list is applied. Only on that first
     * pass is the expanded KYC banner shown and its 5-second collapse scheduled.
     */
    private var kycFirstShow = true

    /**
     * Order must match the item views inside the bottom navigation menu, because
     * setLongClickListeners pairs child i with id i.
     */
    var navigationItemIds: MutableList<Int> = mutableListOf(
        R.id.navigation_home,
        R.id.navigation_investment,
        R.id.navigation_payment,
        R.id.navigation_account
    )

    /**
     * Builds the tabs and selects home, then queues the intent's tab 300 ms later so that the
     * requested tab replaces the default one. It then fires the startup presenter requests and
     * starts the popup sequence with getWelcomeWindow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        statusBarEnabled = false
        hasStatusBarPadding = true
        retryEnabled = false
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps the window out of screenshots, screen recordings and non-secure
        // displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // On API 35 and above the root container fits system windows itself; below that level, the
        // status bar padding and colour are applied by hand.
        if (Build.VERSION.SDK_INT >= 35) {
            if (!isNightTheme) {
                StatusBarUtil.setDarkStatusBar(this)
            }
            binding.value.rootContainer.setFitsSystemWindows(true)
        } else {
            // 应用状态栏内边距
            StatusBarUtil.setStatusBarPadding(this, 0, binding.value.rootContainer)

            if (!isNightTheme) {
                StatusBarUtil.setDarkStatusBar(this)
            }

            StatusBarUtil.setStatusBarColor(
                this,
                ThemeManager.getThemeColor(this, R.attr.windowBackground),
                0
            )
        }

        eventBus = BusFactory.getEventBus()
        // A null tint list keeps each icon's own colours instead of tinting them. The active
        // indicator is also turned off, and top and bottom item padding are set to 8 dp.
        binding.value.navView.setItemIconTintList(null)
        binding.value.navView.setItemActiveIndicatorEnabled(false)
        binding.value.navView.setItemPaddingTop(BankUtil.dpToPx(this, 8f))
        binding.value.navView.setItemPaddingBottom(BankUtil.dpToPx(this, 8f))

        sharedPreferences = SharedPreferenceUtils.getSettingPreferences(
            MyApplication.instance()
        )

        setLongClickListeners(binding.value.navView, navigationItemIds)
        // A tap checks the item by hand, asks for the stock status while it is not 2, and shows
        // the mapped tag: home to "home", investment to "nimu", payment to "investment" and
        // account to "translation". Every branch returns false, so the highlight comes only from
        // the setChecked call.
        binding.value.navView.setOnNavigationItemSelectedListener { item ->
            item.setChecked(true)
            checkStockStatus()
            val itemId = item.itemId
            if (itemId == R.id.navigation_home) {
                switchTab("home", -1)
                showLoading2()
                return@setOnNavigationItemSelectedListener false
            } else if (itemId == R.id.navigation_investment) {
                switchTab("nimu", -1)
                // Switching to nimu or translation also posts a refresh event so that those
                // fragments reload; switching to home reloads home data through showLoading2.
                BusFactory.getEventBus().post(NimuRefresh())
                return@setOnNavigationItemSelectedListener false
            } else if (itemId == R.id.navigation_payment) {
                switchTab("investment", -1)
                return@setOnNavigationItemSelectedListener false
            } else if (itemId == R.id.navigation_account) {
                switchTab("translation", -1)
                BusFactory.getEventBus().post(TransferRefresh())
                return@setOnNavigationItemSelectedListener false
            } else {
                return@setOnNavigationItemSelectedListener false
            }
        }

        //首次打开默认首页
        switchTab("home", -1)
        // Runs after the default home switch, so its delayed message moves to the requested tab
        // afterwards.
        handleIntentTab()

        // Startup requests for accounts, account opening, user info, both configs, transfer
        // currencies and cards; the matching show… overrides below save the results.
        presenter.getAccountList(true)
        showLoading2()
        presenter.getOpenAccount()
        presenter.getUserInfo(true)
        presenter.getConfig()
        presenter.getConfigBean()
        presenter.getTransferCurrency()
        presenter.getCardList()
        // Follows any "transfer" route carried by the launch intent.
        routeToPendingPage()
        registerFinishReceiver()

        val delay = 500
        // Message 1004 sets the Sentry user half a second after creation.
        mHandler.sendEmptyMessageDelayed(1004, delay.toLong())

        // First link of the popup sequence: showWelcomeWindow either shows the welcome popup or
        // goes straight to the announcement request.
        presenter.getWelcomeWindow()

        // Back sets Constants.loggedIn to true, disables this callback and dispatches back again
        // so the default handling runs; onResume sets the flag back to false.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Constants.loggedIn = true
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Runs 1000 ms after being posted, so it first checks that the activity is still alive.
     */
    private fun showAustraliaNoSupport() {
        if (!isFinishing && !isDestroyed) {
            AustriliaNoSupportWindow(this@MainActivity).showPopupWindow()
        }
    }

    /**
     * The welcome popup is shown only when the result has a title or content. Closing it reports
     * the close and asks for the announcement; with no popup, the announcement is requested at
     * once, so the sequence continues either way.
     */
    override fun showWelcomeWindow(data: WelcomeWindowResult?) {
        if (data != null && data.data != null
            && (!TextUtils.isEmpty(data.data.content) || !TextUtils.isEmpty(data.data.title))
        ) {
            val welcomePopupWindow = WelcomePopupWindow(
                this, data.data.title, data.data.content
            )
            welcomePopupWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    presenter.closeFirstWelcomePopWin()
                    presenter.getAnnouncement()
                }
            })
            welcomePopupWindow.showPopupWindow()
        } else {
            presenter.getAnnouncement()
        }
    }

    /**
     * Acts only while the home tab is current and the activity is resumed. A non-empty id is
     * reported through universalPopClose, and a non-empty img shows the popup; an id without an
     * img is still reported.
     */
    override fun showUniversalPop(result: UniversalPop?) {
        if (currentTag.equals("home") && resumed) {
            val id = result?.data?.id
            if (!TextUtils.isEmpty(id)) {
                presenter.universalPopClose(result!!.data!!.id)
            }

            val img = result?.data?.img
            if (!TextUtils.isEmpty(img)) {
                BankUtil.showUniversalPopup(this, result?.data)
            }
        }
    }

    /**
     * The counts and bill data are read before saving, because the saves below overwrite them.
     * Example: 2 stored accounts and 3 received post AccountGetBean(true, true) and
     * ExchangeAccount(null). With no stored count (originalCount null), only AccountGetBean(true)
     * is posted.
     */
    override fun showAccountList(data: AccountList?) {
        val existingAccounts = userCenter?.getAccounts()
        val originalCount = existingAccounts?.size
        val newCount = data?.data?.accounts?.size
        val existingBillData = userCenter?.getBillData()
        val originalDate = existingBillData
        val newDate = data?.data?.account_opened_date
        if (data != null && data.data != null) {
            userCenter?.saveAccountList(data.data)
            userCenter?.saveAccounts(data.data.accounts)
            userCenter?.saveStockAccounts(data.data.stock_accounts)
            userCenter?.saveTotalAccounts(data.data.total)
            userCenter?.saveBillData(data.data.account_opened_date)
            // A null or empty credit list is stored as an empty list, which replaces any earlier
            // one.
            if (CollectionUtils.isNullOrEmpty(data.data.credit_accounts)) {
                userCenter?.saveCreditAccounts(ArrayList())
            } else {
                userCenter?.saveCreditAccounts(data.data.credit_accounts)
            }
        }

        // 检查账户数量是否有变化
        if (originalCount != null && newCount != null && originalCount != newCount) {
            // 账户数量变化时，发送带标志的事件
            eventBus?.postSticky(AccountGetBean(true, true))
        } else {
            // 账户数量未变化时，发送普通事件
            eventBus?.postSticky(AccountGetBean(true))
        }

        // ExchangeAccount is posted when the account count changed, or when the stored and new
        // end_date are both non-empty and differ, for example "A" then "B". Because && binds
        // tighter than ||, the whole date test forms one group.
        if ((originalCount != null && newCount != null && originalCount != newCount) || (originalDate != null && !TextUtils.isEmpty(
                originalDate.end_date
            )) && newDate != null && !TextUtils.isEmpty(newDate.end_date) && newDate.end_date != originalDate.end_date
        ) {
            eventBus?.postSticky(ExchangeAccount(null))
        }
    }

    /**
     * Saves the open-account status and retries the Australia check, which also needs user info;
     * either of the two callbacks may arrive first.
     */
    override fun showOpenAccount(data: OpenAccount?) {
        if (data != null && data.data != null) {
            userCenter?.saveOpenAccountStatus(data.data)
            showAustraliaPopupIfNeeded()
        }
    }

    /**
     * Stores the profile fields and marks the security-code preset when security_code_status is
     * non-zero. EventUser is posted sticky even when userInfo is null, so listeners also learn of
     * a failed load.
     */
    override fun showUserInfo(userInfo: UserInfoResult?) {
        if (userInfo != null && userInfo.data != null) {
            if (userInfo.data != null) {
                userCenter?.setAvatar(userInfo.data.avatar)
                userCenter?.setInviteCode(userInfo.data.invite_code)
                userCenter?.setInviteStatus(userInfo.data.invite_status)
                if (userInfo.data.cover_me != null) {
                    userCenter?.setCoverMeHref(userInfo.data.cover_me.href)
                }
                if (userInfo.data.security_code_status != 0) {
                    SecurityUtils.setBanoPwdPreset(this, userCenter, true)
                }
            }
            userCenter?.saveUserInfo(userInfo.data)
        }
        eventBus?.postSticky(EventUser(userInfo))
        showAustraliaPopupIfNeeded()
    }

    override fun showUnReadNotice(data: UnReadNoticeResult?) {
        eventBus?.postSticky(EvevtNotice(data))
    }

    /**
     * Wrapped in runOnUiThread so that presenter callbacks on any thread can call it; hideLoading
     * below does the same.
     */
    override fun showEmptyView() {
        runOnUiThread { super.showEmptyView() }
    }

    override fun hideLoading() {
        runOnUiThread { super.hideLoading() }
    }

    /**
     * Queues message 1002 carrying tabIndex, delivered 300 ms later. mHandler maps 0 to 3 to tabs
     * and ignores other values; with -1, nothing is queued.
     */
    fun handleIntentTab() {
        if (tabIndex != -1) {
            try {
                val msg = Message()
                msg.what = 1002
                msg.obj = tabIndex
                mHandler.sendMessageDelayed(msg, 300)
            } catch (e: NumberFormatException) {
            }
        }
    }

    /**
     * Acts only on the login path. Null user info or null data goes to jumpSecurityCheck. An
     * invite_status of "6" opens the multi-account chooser and leaves kycPending for onResume, and
     * any other status goes to checkAccountOpening. Without loggedIn, only the universal popup is
     * requested.
     */
    override fun showRefreshedUserInfo(userInfo: UserInfoResult?) {
        if (loggedIn) {
            if (userInfo == null) {
                jumpSecurityCheck()
                return
            }
            if (userInfo.data != null) {
                userCenter?.setAvatar(userInfo.data.avatar)
                userCenter?.setInviteCode(userInfo.data.invite_code)
                userCenter?.setInviteStatus(userInfo.data.invite_status)
                userCenter?.setJumpAccountOpening(userInfo.data.jump_account_opening)
                if (userInfo.data.security_code_status != 0) {
                    SecurityUtils.setBanoPwdPreset(this, userCenter, true)
                }
                if (!TextUtils.isEmpty(userInfo.data.invite_status)) {
                    if ("6" == userInfo.data.invite_status) {
                        kycPending = true
                        RouterUtils.openMultiAccountChoose(3)
                    } else {
                        checkAccountOpening()
                    }
                } else {
                    checkAccountOpening()
                }
            } else {
                jumpSecurityCheck()
            }
        } else {
            presenter.getUniversalPop("img", "1")
        }
    }

    /**
     * Routes to the security page when loggedIn is set, then requests the universal popup in both
     * cases, which ends the sequence.
     */
    fun jumpSecurityCheck() {
        if (loggedIn) {
            SecurityUtils.routeToSecurityPage(this, userCenter, "")
        }
        presenter.getUniversalPop("img", "1")
    }

    fun checkAccountOpening() {
        if (loggedIn) {
            jumpAccountOpening()
        }
    }

    /**
     * When userCenter says to jump to account opening and a config URL exists, routes there and
     * leaves accountOpeningPending so that the next onResume runs the security check. If the flag
     * is set but no URL is configured, nothing further happens. Without the flag, it goes straight
     * to jumpSecurityCheck.
     */
    fun jumpAccountOpening() {
        if (loggedIn) {
            if (userCenter != null && userCenter!!.isJumpAccountOpening()) {
                val accountOpening = userCenter?.getConfig()?.router?.account_opening
                if (accountOpening != null) {
                    accountOpeningPending = true
                    RouterUtils.routeUrl(accountOpening, MyApplication.instance())
                }
                return
            }
            jumpSecurityCheck()
        }
    }

    /**
     * After a notice is marked read, the open-account status and home data are reloaded;
     * getHomeData gets false here, while the success callbacks below pass true.
     */
    override fun showNoticeRead(result: BaseResult?) {
        presenter.getOpenAccount()
        presenter.getHomeData(false)
    }

    /**
     * Dismissing an ad, logging out or deleting a home notice reloads home data, but only on code
     * 0.
     */
    override fun showAdDismissed(result: BaseResult?) {
        if (result != null && result.code == 0) {
            presenter.getHomeData(true)
        }
    }

    /**
     * EventHomeBean is posted as a plain event, not sticky, so only subscribers registered now
     * receive it; the KYC banners are then updated on the UI thread.
     */
    override fun showHomeData(result: HomeResult2?) {
        eventBus?.post(EventHomeBean(result))
        runOnUiThread { binding.value.updateHomeFeed(result, this@MainActivity) }
    }

    /**
     * Stores the config, including its lines; jumpAccountOpening later reads
     * router.account_opening from it.
     */
    override fun showConfig(config: ConfigBean?) {
        if (config != null && config.data != null) {
            userCenter?.saveConfig(config.data)
            userCenter?.saveConfigLines(config.data.lines)
        }
    }

    override fun showUpdate(update: UpdateResult?) {
        handleUpdate(update)
    }

    override fun showLogout(result: BaseResult?) {
        if (result != null && result.code == 0) {
            presenter.getHomeData(true)
        }
    }

    override fun showHomeNoticeDeleted(result: BaseResult?) {
        if (result != null && result.code == 0) {
            presenter.getHomeData(true)
        }
    }

    /**
     * Shows the success message and reloads user info so that the new avatar is stored.
     */
    override fun showAvatarUpload(result: BaseResult?) {
        showErrorMessage(1, getString(R.string.avatar_success))
        presenter.getUserInfo(false)
    }

    /**
     * Retrieves the update dialog's instance.
     *
     * @return The instance of the update dialog.
     */
    val updateDialog: CustomDialog?
        get() = customDialog

    /**
     * Last step of the update and push-permission flow, reached directly or through onResume.
     */
    fun loadUserData() {
        presenter.refreshUserInfo()
    }

    /**
     * When the status first becomes 2, the investment fragment is removed so it can be rebuilt as
     * a StockHomeFragment. If investment is the current tag, the new status must be stored before
     * switchTab runs, because addFragment reads it to choose the fragment class. Otherwise, the
     * rebuild waits for the next switch to that tag.
     */
    override fun showStockAccountStatus(stockAccountStatus: StockAccountStatusRefresh?) {
        if (stockAccountStatus != null && stockAccountStatus.data != null) {
            //当前是已开户隐藏对应提示
            if (stockAccountStatus.data.status == 2) {
                //当前存储账户不存在
                if (this.stockAccountStatus == null || this.stockAccountStatus!!.data == null || this.stockAccountStatus!!.data.status != 2) {
                    popFragment("investment")
                    if (currentTag == "investment") {
                        this.stockAccountStatus = stockAccountStatus
                        switchTab("investment", -1)
                    }
                }
            }
        }
        this.stockAccountStatus = stockAccountStatus
        // The stored stock account number follows the latest status, and is null when there is
        // none.
        userCenter?.setStockAccount(this.stockAccountStatus?.data?.account_no)
    }

    /**
     * An announcement is opened when code is 0, id is set, title or content is non-empty and id
     * differs from Constants.loginType; the sequence then waits until onResume sees
     * showAnnouncement. Otherwise refreshAll continues it at once. A closed value of 1 marks the
     * announcement hidden.
     */
    override fun showAnnouncement(data: AnnouncementResult?) {
        if (data != null) {
            try {
                if (data.code == 0 && data.data != null && data.data.id != null && (!TextUtils.isEmpty(
                        data.data.content
                    ) || !TextUtils.isEmpty(data.data.title)) && data.data.id != Constants.loginType
                ) {
                    RouterUtils.openAnnouncement(data)
                    //代表有消息
                    showAnnouncement = true
                    if (data.data.closed == 1) {
                        AnnouncementUtils.announcementVisible = false
                    } else {
                        AnnouncementUtils.announcementVisible = true
                    }
                } else {
                    AnnouncementUtils.announcementVisible = false
                    refreshAll()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            refreshAll()
        }
        // The application-wide AnnouncementUtils is stopped and started again, and created first
        // if none exists, so after every result one instance is running.
        val tmp = MyApplication.instance().getAnnouncementUtils()
        tmp?.stop()
        if (MyApplication.instance().getAnnouncementUtils() == null) {
            MyApplication.instance().setAnnouncementUtils(
                AnnouncementUtils(
                    MyApplication.instance(),
                    MyApplication.instance().getRetrofitHelper()
                )
            )
        }
        MyApplication.instance().getAnnouncementUtils()?.start()
    }

    /**
     * Restores the saved tag and shows it with sub 0.
     */
    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        currentTag = savedInstanceState.getString("tag")
        if (!TextUtils.isEmpty(currentTag)) {
            switchTab(currentTag, 0)
        }
    }

    /**
     * Only the current tag is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("tag", currentTag)
    }

    /**
     * Refreshes data after the first resume, restarts the poll, and then acts on at most one
     * pending flag, checked in the order announcement, KYC, account opening, push permission.
     * Example: back from the account-opening page, accountOpeningPending leads to
     * jumpSecurityCheck. Each time, a StockHomeFragment re-initialises and the server-down window
     * is checked.
     */
    override fun onResume() {
        super.onResume()
        // Constants.loggedIn is cleared on each resume; the back callback sets it again.
        Constants.forceUpdate = Utility.checkForceUpdate(this)
        Constants.loggedIn = false
        resumed = true
        if (!firstResume) {
            presenter.getOpenAccount()
            presenter.getHomeData(false)
            presenter.getUserInfo(false)
            presenter.getAccountList(false)
        }
        checkStockStatus()
        // The poll is restarted when none exists or when onStop has disposed it; a live poll is
        // left as it is.
        if (disposable != null) {
            if (disposable!!.isDisposed) {
                refreshAccountData()
            }
        } else {
            refreshAccountData()
        }
        firstResume = false
        IntercomUtils.updateUserAttributes(userCenter)
        if (showAnnouncement) {
            refreshAll()
            showAnnouncement = false
        } else if (kycPending) {
            checkAccountOpening()
            kycPending = false
        } else if (accountOpeningPending) {
            jumpSecurityCheck()
            accountOpeningPending = false
        } else if (pushPermissionPending) {
            loadUserData()
            pushPermissionPending = false
        }

        val frag2: Fragment? = supportFragmentManager.findFragmentByTag(currentTag)
        if (frag2 is StockHomeFragment) {
            frag2.initData()
        }
        checkServerDown()
    }

    /**
     * Clears resumed so that universal popups are not shown, and lets a StockHomeFragment on
     * screen run initViews.
     */
    override fun onPause() {
        super.onPause()
        resumed = false
        val frag2: Fragment? = supportFragmentManager.findFragmentByTag(currentTag)
        if (frag2 is StockHomeFragment) {
            frag2.initViews()
        }
    }

    /**
     * Stops the user-info poll; onResume restarts it.
     */
    override fun onStop() {
        super.onStop()
        // Cancel the subscription
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    /**
     * Polls user info. The source calls getUserInfo(false) on an io thread and completes;
     * repeatWhen subscribes again 5 s after each completion, and retryWhen retries 5 s after an
     * error. Example: started at 0 s, calls run at about 0, 5 and 10 s until the poll is disposed.
     * The emitted items are ignored.
     */
    fun refreshAccountData() {
        disposable = Flowable.create<String>(
            { emitter ->
                presenter.getUserInfo(false)
                emitter.onNext("")
                emitter.onComplete()
            },
            BackpressureStrategy.LATEST
        ).subscribeOn(Schedulers.io()).repeatWhen { objectFlowable ->
            objectFlowable.delay(
                5, TimeUnit.SECONDS
            )
        }.observeOn(AndroidSchedulers.mainThread()).retryWhen { throwableFlowable ->
            throwableFlowable.flatMap { throwable ->
                Flowable.just(0).delay(
                    5,
                    TimeUnit.SECONDS
                )
            }
        }.subscribe { data: Any? -> }
    }

    /**
     * Continues the popup sequence with the update check, which handleUpdate processes.
     */
    fun refreshAll() {
        presenter.checkUpdate()
    }

    /**
     * Created on the main thread, so messages run there. 1004 sets the Sentry user, 1002 switches
     * to the tab index in msg.obj, and 109 collapses the expanded KYC banner.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1004 -> MyApplication.Companion.setSentryUser()
                // setSelectedItemId acts like a tap, so the selection listener also runs and calls
                // switchTab again with -1, which keeps the sub-tab set here. Index 0 does not call
                // hideLoading; indexes 1 to 3 do.
                1002 -> try {
                    val index = msg.obj as Int
                    if (index == 0) {
                        switchTab("home", subTab)
                        binding.value.navView.setSelectedItemId(R.id.navigation_home)
                    } else if (index == 1) {
                        hideLoading()
                        switchTab("nimu", subTab)
                        binding.value.navView.setSelectedItemId(R.id.navigation_investment)
                    } else if (index == 2) {
                        hideLoading()
                        switchTab("investment", subTab)
                        binding.value.navView.setSelectedItemId(R.id.navigation_payment)
                    } else if (index == 3) {
                        hideLoading()
                        switchTab("translation", subTab)
                        binding.value.navView.setSelectedItemId(R.id.navigation_account)
                    }
                } catch (e: java.lang.Exception) {
                }

                // Fades layout1View, layout1Info2 and layout1Info from alpha 1 to 0 over 300 ms,
                // setting each one GONE when its fade ends, while kyc_scale plays on layout1Kyc.
                // When that animation ends, layout1Kyc is hidden and the compact layout2Kyc is
                // shown.
                109 -> {
                    val animator =
                        ObjectAnimator.ofFloat(binding.value.layout1View, "alpha", 1f, 0f)
                    animator.setDuration(300)
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            binding.value.layout1View.setVisibility(View.GONE)
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
                    animator.start()
                    val animator2 =
                        ObjectAnimator.ofFloat(binding.value.layout1Info2, "alpha", 1f, 0f)
                    animator2.setDuration(300)
                    animator2.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            binding.value.layout1Info2.setVisibility(View.GONE)
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
                    animator2.start()
                    val animator4 = ObjectAnimator.ofFloat(binding.value.layout1Info, "alpha", 1f, 0f)
                    animator4.setDuration(300)
                    animator4.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            binding.value.layout1Info.setVisibility(View.GONE)
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
                    animator4.start()

                    val animation = AnimationUtils.loadAnimation(
                        this@MainActivity, R.anim.kyc_scale
                    )
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            binding.value.layout1Kyc.setVisibility(View.GONE)
                            binding.value.layout2Kyc.setVisibility(View.VISIBLE)
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }
                    })
                    if (binding.value.layout1Kyc != null) {
                        binding.value.layout1Kyc.startAnimation(animation)
                    }
                }
            }
        }
    }

    /**
     * Shows one tag and hides the others in a single transaction. A missing target is added first
     * by addFragment, which commits at once, so the lookup right after finds it. A
     * StockHomeFragment under "investment" gets initViews when left and initData when shown.
     * Example: switchTab("nimu", -1) on first use hides home, adds and shows nimu, and skips
     * investment and translation, which do not exist yet.
     */
    private fun switchTab(tag: String?, sub: Int) {
        if (currentTag == "investment") {
            val curr: Fragment? = supportFragmentManager.findFragmentByTag(currentTag)
            if (curr != null && curr is StockHomeFragment) {
                curr.initViews()
            }
        }
        val bt = supportFragmentManager.beginTransaction()
        // currentTag changes before the loop; the check above still saw the previous tag.
        currentTag = tag
        for (str in TAGS) {
            if (tag == str)  //如果是要展示的 评估曾不存在做添加
            {
                if (supportFragmentManager.findFragmentByTag(str) == null) {
                    addFragment(str)
                }
                val frag: Fragment? = supportFragmentManager.findFragmentByTag(str)
                if (frag != null) {
                    bt.show(frag)
                }
            } else  //其他全部隐藏
            {
                val frag: Fragment? = supportFragmentManager.findFragmentByTag(str)
                if (frag != null) {
                    bt.hide(frag)
                }
            }
        }
        // A sub-tab is passed on only for investment and only to an InvestmentFragment; -1 means
        // none.
        if (sub != -1 && tag == "investment") {
            if (supportFragmentManager.findFragmentByTag("investment") != null && supportFragmentManager.findFragmentByTag(
                    "investment"
                ) is InvestmentFragment
            ) {
                val invest =
                    supportFragmentManager.findFragmentByTag("investment") as InvestmentFragment?
                invest!!.setCurrentTab(sub)
            }
        }

        if (currentTag == "investment") {
            val curr: Fragment? = supportFragmentManager.findFragmentByTag(currentTag)
            if (curr != null && curr is StockHomeFragment) {
                curr.initData()
            }
        }
        bt.commit()
        // Runs the transaction now, so fragments are shown and findable before the method returns.
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Adds the fragment for a tag to main_fragment. Investment becomes a StockHomeFragment when
     * the stored stock status is 2, and an InvestmentFragment otherwise; an unknown tag commits an
     * empty transaction.
     */
    fun addFragment(tag: String?) {
        val bt = supportFragmentManager.beginTransaction()
        when (tag) {
            "home" -> bt.add(R.id.main_fragment, HomeFragment2(), "home")
            "nimu" -> bt.add(
                R.id.main_fragment, NimuCardNativeFragment.newInstance(
                    true
                ), "nimu"
            )

            "investment" ->                                 //获取策略配置是否已开户
                if (stockAccountStatus != null && stockAccountStatus!!.data != null && stockAccountStatus!!.data.status == 2) {
                    bt.add(R.id.main_fragment, StockHomeFragment(), "investment")
                } else {
                    bt.add(R.id.main_fragment, InvestmentFragment(), "investment")
                }

            "translation" -> bt.add(
                R.id.main_fragment,
                TransferListFragment.newInstance(
                    null, null, "", "", false, "",
                    "", ""
                ),
                "translation"
            )
        }
        bt.commit()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Removes the tagged fragment at once so that the next switchTab recreates it; nothing happens
     * when no such fragment exists.
     */
    fun popFragment(tag: String?) {
        val frag: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        val bt = supportFragmentManager.beginTransaction()
        if (frag != null) {
            bt.remove(frag).commit()
            supportFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Stores the user config separately from the app config saved by showConfig.
     */
    override fun showConfigBean(config: ConfigBean?) {
        if (config != null && config.data != null) {
            userCenter?.saveUserConfig(config.data)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Takes the absolute form of the first uploaded URL as the new avatar; an empty list uploads
     * nothing.
     */
    override fun showUploadedImage(result: UploadImageBean?) {
        if (result != null && result.data != null) {
            val urls = result.data.urls
            if (urls != null && !CollectionUtils.isNullOrEmpty(urls)) {
                presenter.uploadAvatar(urls[0].absolute)
            }
        }
    }

    override fun onImageReady(bitmap: Bitmap?) {
    }

    /**
     * Only inputBuffer is uploaded, as a one-item list.
     */
    override fun onImageBytes(
        inputBufferO: ByteArray,
        inputBuffer: ByteArray,
        length: Int
    ) {
        val list = ArrayList<ByteArray>()
        list.add(inputBuffer)
        presenter.uploadImages(list)
    }

    override fun onPdfBytes(
        baseEncode: ByteArray?,
        buffer: ByteArray?,
        length: Int,
        path: String?
    ) {
    }

    /**
     * Initialises GooglePaySDK for the first card that isOpenedBuildCard accepts and that has both
     * customer_id and customer_hash_id. Initialisation is skipped once initSuccess is true; the
     * callback sets it and reports the result to Sentry. Each call uses a fresh random UUID.
     */
    override fun showCardList(cardListBean: CardListBean?) {
        if (cardListBean != null && cardListBean.data != null && cardListBean.data.cards != null) {
            for (card in cardListBean.data.cards) {
                if (NimuCardNativeFragment.isOpenedBuildCard(card) && !TextUtils.isEmpty(card.customer_id) && !TextUtils.isEmpty(
                        card.customer_hash_id
                    )
                ) {
                    if (!initSuccess) {
                        googlePaySDK = GooglePaySDK.getInstance()
                        googlePaySDK?.initialize(
                            MyApplication.instance(),
                            card.customer_hash_id,
                            card.customer_id,
                            "",
                            UUID.randomUUID().toString(),
                            false
                        ) { success, initResult ->
                            Utility.log(
                                "googlewallet",
                                " initialize---main $success p1 ${initResult?.code}  ${initResult?.msg}"
                            )
                            initSuccess = success
                            SentryUtils.uploadSentry(
                                "Google pay sdk init result " + success + " msg: " + initResult?.code + "  " + initResult?.msg,
                                null
                            )
                        }
                    }
                    // The loop stops at the first qualifying card, even when the SDK is already
                    // initialised.
                    break
                }
            }
        }
    }

    /**
     * Stores transfer currencies; a null list leaves the stored ones as they are.
     */
    override fun showTransferCurrency(it: TransferCurrencyResult?) {
        if (it != null && it.data != null && it.data.currencies != null) {
            userCenter?.saveTransferCurrencies(it.data.currencies)
        }
    }

    /**
     * Result codes 1010 and 1011 show the feedback-upload and edit success messages. Every result
     * is also handed to GooglePaySDK when it exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var tips: String? = null
        if (resultCode == 1010) {
            tips = getString(R.string.feedback_upload_success)
            showErrorMessage(1, tips)
        } else if (resultCode == 1011) {
            tips = getString(R.string.edit_banoid_success)
            showErrorMessage(1, tips)
        }
        Utility.log("googlewallet", " onActivityResult--")

        if (googlePaySDK != null) {
            googlePaySDK?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * setIntent must come before inject, because inject reads the current intent. Extras missing
     * from the new intent keep their old values: with tabIndex 2 from before and no "index", the
     * tab is switched to investment again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        ARouter.getInstance().inject(this)
        handleIntentTab()
        routeToPendingPage()
    }

    /**
     * Clears every queued message, including a pending KYC collapse or tab switch, so that none
     * runs after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterFinishReceiver()
        customDialog?.dismiss()
        mHandler.removeMessages(109)
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Public wrapper that lets other screens mark a notice read through this activity's presenter.
     */
    fun submitNotice(id: String) {
        presenter.markNoticeRead(id)
    }

    /**
     * Routes the "transfer" URL once and clears it; both onCreate and onNewIntent call this.
     */
    fun routeToPendingPage() {
        if (!TextUtils.isEmpty(transferData)) {
            RouterUtils.routeUrl(this.transferData, MyApplication.instance())
            this.transferData = ""
        }
    }

    fun submitId(bannerId: String) {
        presenter.dismissAd(bannerId)
    }

    fun submitState(state: String) {
        presenter.closeTips(state)
    }

    fun submitValue(value: String?) {
        presenter.requestByParam(value)
    }

    fun submitValues(first: String?, second: String?) {
        presenter.requestByTwoParams(first, second)
    }

    /**
     * Disposes the current poll and starts a new one at once. After dispose, isDisposed is true,
     * so refreshAccountData always runs, and its first request is made now rather than after the 5
     * s delay.
     */
    fun resetAccountRefresh() {
        if (disposable != null) {
            disposable!!.dispose()
        }
        if (disposable != null) {
            if (disposable!!.isDisposed) {
                refreshAccountData()
            }
        } else {
            refreshAccountData()
        }
    }

    // Refreshes the account list and user info unless the account is fully opened
    fun refreshAccountStatus() {
        // Example: status 2 with step 0 skips the refresh. Status 1, a non-zero step, or null
        // values from a missing userCenter trigger both requests.
        val openAccountStatus = userCenter?.getOpenAccountStatus()
        val openAccountStep = userCenter?.getOpenAccountStep()
        if (openAccountStatus != 2 || openAccountStep != 0) {
            presenter.getAccountList(false)
            presenter.getUserInfo(false)
        }
    }

    /**
     * Needs stored user info and an open-account status other than -1. The popup is scheduled
     * once, 1000 ms later, and only for a logged-in user whose format_mobile starts with "+61" and
     * who passes isAccountAllowed(0, userCenter).
     */
    fun showAustraliaPopupIfNeeded() {
        val userInfo = userCenter?.getUserInfo()
            ?: // User info not available yet, don't proceed
            return

        // Check open account status
        val openAccountStatus = userCenter?.getOpenAccountStatus()
        if (openAccountStatus != null && openAccountStatus == -1) {
            // If an open account status is -1, do nothing
            return
        }
        val mobile = userInfo.format_mobile

        //第二重检测
        val newer = OpenAccountUtils().isAccountAllowed(0, this.userCenter)
        if (!accountPopupShown && !TextUtils.isEmpty(mobile) && mobile!!.startsWith("+61") && newer && loggedIn) {
            accountPopupShown = true
            binding.value.rootContainer.postDelayed({ showAustraliaNoSupport() }, 1000)
        }
    }

    /**
     * Applies force_level. Level 0 clears any cancel record and moves to the push step, and level
     * 2 always shows the dialog without a close button. Level 1 shows the dialog for a version
     * newer than the stored one; otherwise it shows it only when the last cancel is over 24 h
     * (86,400,000 ms) old and update_cancel_count is at most 2. Other levels end the sequence
     * here.
     */
    fun handleUpdate(updataBean: UpdateResult?) {
        if (updataBean == null || updataBean.code != 0 || updataBean.data == null) {
            checkPushPermission()
            return
        }
        updateInfo = updataBean.data
        if (updateInfo == null) {
            return
        }
        try {
            if (updateInfo!!.force_level == 0) {
                AppVersionUpdateSharePC.clearUpdateCancel(this)
                checkPushPermission()
            } else if (updateInfo!!.force_level == 1) {
                // Example: with "1.2.0" stored and "1.3.0" from the server, the server version
                // compares greater, so it is stored, the cancel record is cleared and the dialog
                // is shown. A second "1.3.0" then falls through to the time check.
                if (!TextUtils.isEmpty(updateInfo!!.version) && Version(updateInfo!!.version).compareTo(
                        Version(AppVersionUpdateSharePC.getUpdateVerStr(this))
                    ) > 0
                ) {
                    AppVersionUpdateSharePC.setUpdateVerStr(this, updateInfo!!.version)
                    AppVersionUpdateSharePC.clearUpdateCancel(this)
                    showUpdateDialog(updateInfo!!)
                } else {
                    //不在一天内
                    if (System.currentTimeMillis() - 24 * 60 * 60 * 1000 > AppVersionUpdateSharePC.getUpdateCancelTime(
                            this
                        )
                    ) {
                        // Example: a cancel 10 h ago goes to the push step; a cancel 25 h ago
                        // shows the dialog again with a count of 1, but goes to the push step with
                        // a count of 3.
                        val sp = sharedPreferences
                        val updateCancelTime =
                            sp.getInt("update_cancel_count", 0)
                        if (updateCancelTime <= 2) {
                            //继续展示
                            showUpdateDialog(updateInfo!!)
                        } else {
                            //跳下一个弹窗
                            checkPushPermission()
                        }
                    } else {   //如果是在一天内，跳下一个弹窗
                        checkPushPermission()
                    }
                }
            } else if (updateInfo!!.force_level == 2) {
                showUpdateDialog(updateInfo!!)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the push dialog only when first_install_push is unset and push is not granted. The
     * flag is written at the end in every case, so the dialog appears at most once per install.
     * Every path reaches loadUserData: at once, on dismiss without the positive button, or from
     * onResume after it.
     */
    fun checkPushPermission() {
        if (!sharedPreferences.getBoolean("first_install_push", false)) {
            if (!PushUtils.isPushPermissionGranted(MyApplication.instance())) {
                val dw = DialogWindow(
                    this,
                    getString(R.string.push_permission_title),
                    getString(R.string.push_permission_content)
                )
                dw.setBackPressEnable(false)
                dw.setOutSideDismiss(false)
                // The positive button defers loadUserData to the next onResume through
                // pushPermissionPending.
                dw.setPositiveListener {
                    PushUtils.enablePush(MyApplication.instance())
                    pushPermissionPending = true
                }
                dw.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onBeforeDismiss(): Boolean {
                        return super.onBeforeDismiss()
                    }

                    override fun onDismissAnimationStart() {
                        super.onDismissAnimationStart()
                    }

                    override fun onDismiss() {
                        if (!pushPermissionPending) {
                            loadUserData()
                        }
                    }
                })
                dw.showPopupWindow()
            } else {
                loadUserData()
            }
        } else {
            loadUserData()
        }

        // commit writes synchronously, so the flag is stored before the method returns.
        sharedPreferences.edit().putBoolean("first_install_push", true).commit()
    }

    /**
     * Displays a confirmation dialog for updating the application.
     *
     * @param updataBean The update information containing details about the update.
     */
    fun showUpdateDialog(updataBean: UpdateInfo) {
        // Builds a new non-cancelable dialog on each call and keeps it in customDialog.
        // force_level 2 makes the close button invisible, leaving only the update buttons.
        val layout = LayoutInflater.from(this)
            .inflate(R.layout.update_version_dialog, null)

        val builder = CustomDialog.Builder(this@MainActivity)
            .setBackground(resources.getDrawable(R.drawable.pay_tl_tr_bg, null))
            .setCustomView(layout)
        customDialog = builder.build()
        if (updataBean.force_level == 2) {
            layout.findViewById<View>(R.id.ic_close).visibility = View.INVISIBLE
        }
        customDialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        // Closing records the cancel, which the 24 h check in handleUpdate reads, and continues
        // the sequence with the push step.
        layout.findViewById<View>(R.id.ic_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                updateDialog?.dismiss()
                // 更新取消
                AppVersionUpdateSharePC.recordUpdateCancel(this@MainActivity, true)
                checkPushPermission()
            }
        })

        val sb = StringBuffer()
        sb.append(updataBean.description)
        sb.append("\n\n")
        sb.append(getString(R.string.version_update_version) + updataBean.version)
        // The note is added only when the device is not on Wi-Fi (isNetworkConnected checks Wi-Fi only).
        if (!BankUtil.isNetworkConnected(this)) {
            sb.append("\n")
            sb.append(getString(R.string.version_update_note))
        }
        (layout.findViewById<View>(R.id.info) as TextView).text = sb.toString()
        (layout.findViewById<View>(R.id.title) as TextView).text = updataBean.title

        // The store button launches the first available market when checkMarkets accepts the
        // server's store list and a market is available; otherwise it shows a toast. isDoubleClick
        // ignores rapid repeat taps.
        layout.findViewById<View>(R.id.market_button).setOnClickListener { v: View ->
            if (!BankUtil.isDoubleClick()) {
                if (MarketUpdateUtils.checkMarkets(this, updataBean.android_app_stores) && MarketUpdateUtils.marketAvailable) {
                    MarketUpdateUtils.launchMarket(this, packageName, MarketUpdateUtils.availableMarkets[0])
                } else {
                    Toast.makeText(this, getString(R.string.version_update_toast), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The manual button opens official_url in a browser as a new task; an empty URL does
        // nothing.
        layout.findViewById<View>(R.id.manuallay_button)
            .setOnClickListener { v: View? ->
                if (!BankUtil.isDoubleClick() && !TextUtils.isEmpty(updataBean.official_url)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updataBean.official_url))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        customDialog?.show()
    }

    /**
     * Runs on every resume and hands the check to ServerDownUtils.
     */
    fun checkServerDown() {
        ServerDownUtils.getInstance().showDownWindow(this)
    }

    //屏蔽底部导航栏图标长按提示
    fun setLongClickListeners(
        navigationView: BottomNavigationView?,
        navigationItemIds: List<Int>
    ) {
        // Child 0 of the navigation view holds the item views in menu order. Each long-click
        // listener returns true, which consumes the press.
        if (binding.value.navView != null) {
            val tabs = navigationView!!.getChildAt(0) as ViewGroup
            val count = navigationItemIds.size
            for (i in 0..<count) {
                tabs.getChildAt(i).findViewById<View>(navigationItemIds.get(i))
                    .setOnLongClickListener(View.OnLongClickListener { view: View? ->
                        true
                    })
            }
        }
    }

    companion object {
        /**
         * Companion state is shared by every MainActivity instance and outlives a recreated
         * activity in the same process, so the current tag and the GooglePaySDK setup carry over.
         */
        var currentTag: String? = null
        var googlePaySDK: GooglePaySDK? = null
        var initSuccess = false

        /**
         * Order in which switchTab walks the tags; each tag needs a case in addFragment.
         */
        val TAGS: List<String> = listOf("home", "nimu", "investment", "translation")

        val TAGS_CACHE: List<String> = listOf("nimu", "investment", "translation")

        /**
         * Uses only the first "tips" feed. When it has data, its first item fills the texts and
         * click targets; on the first feed the expanded banner is shown and collapses after 5000
         * ms via message 109. Later feeds show the compact banner unless the expanded one is still
         * visible. A tips feed with empty data, or no tips feed, hides both banners. kycFirstShow
         * is cleared after any non-null feed list, because return@let leaves only the let block.
         */
        private fun ActivityMainBinding.updateHomeFeed(
            result: HomeResult2?,
            activity: MainActivity
        ) {
            if (result?.data?.feeds != null) {
                result.let {
                    for (feedBean in result.data.feeds) {
                        if ("tips" == feedBean.feed_type) {
                            if (!CollectionUtils.isNullOrEmpty(feedBean.data)) {
                                layout2Info.text = feedBean.data[0].title
                                layout1Info.text = feedBean.data[0].title
                                layout1Info2.text = feedBean.data[0].description
                                activity.setKycClick(feedBean, layout1View)
                                activity.setKycClick(feedBean, layout2Kyc)
                                // layout1Kyc gets a listener that does nothing, so taps on it are
                                // consumed.
                                layout1Kyc.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                    }
                                })
                                if (activity.kycFirstShow) {
                                    layout1Kyc.visibility = View.VISIBLE
                                    layout2Kyc.visibility = View.GONE
                                    activity.mHandler.sendEmptyMessageDelayed(109, 5000)
                                } else {
                                    if (layout1Kyc.visibility != View.VISIBLE) {
                                        layout1Kyc.visibility = View.GONE
                                        layout2Kyc.visibility = View.VISIBLE
                                    }
                                }
                                return@let
                            }
                            break
                        }
                    }
                    // No usable tips feed: hide both KYC banners
                    layout2Kyc.visibility = View.GONE
                    layout1Kyc.visibility = View.GONE
                }
                activity.kycFirstShow = false
            }
        }
    }

    /**
     * Asks for the stock account status until a status of 2 is stored; after that it does nothing.
     */
    fun checkStockStatus() {
        if (stockAccountStatus != null && stockAccountStatus!!.data != null && stockAccountStatus!!.data.status == 2) {
        } else {
            presenter.getStockAccountStatus()
        }
    }

    /**
     * Uses the feed's first item. With a non-empty href and a stored uid, it posts a stats event
     * for sub_type "passed" or "wait_paid" and routes to href; repeat taps are ignored.
     */
    fun setKycClick(index: FeedBean, view: View) {
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (BankUtil.isDoubleClick()) {
                    return
                }
                if (!TextUtils.isEmpty(index.data?.get(0)?.href) && !TextUtils.isEmpty(
                        userCenter?.getUid()
                    )
                ) {
                    if (!TextUtils.isEmpty(index.data?.get(0)?.sub_type)) {
                        if (index.data?.get(0)?.sub_type == "passed") {
                            BusFactory.getEventBus()
                                .post(StatsBean("bano_reg_zhifukaihufeiyong_click", ""))
                        } else if (index.data?.get(0)?.sub_type == "wait_paid") {
                            BusFactory.getEventBus()
                                .post(StatsBean("bano_reg_zhanghudaifukuan_click", ""))
                        }
                    }
                    RouterUtils.routeUrl(
                        index.data?.get(0)?.href, this@MainActivity
                    )
                }
            }
        })
    }

    /**
     * Reloads home data with true.
     */
    fun showLoading2() {
        presenter.getHomeData(true)
    }

    /**
     * Repeats the main startup requests for home data, accounts, account opening and user info.
     */
    fun refreshMainData() {
        presenter.getHomeData(true)
        presenter.getAccountList(true)
        presenter.getOpenAccount()
        presenter.getUserInfo(true)
    }
}
