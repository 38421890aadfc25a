/*
 * Hosts a settings fragment and passes its requests to UserCenterPresenter, which answers through
 * the UserCenterView callbacks below. Results are either stored on userCenter or re-sent on the
 * event bus as EventUser (sticky), EventBiometricBean or EventOpenStateBean for whoever listens.
 * The bus is registered in onCreate and unregistered in onDestroy, so events reach this screen
 * only in between. A picked image travels uploadImages, then showUploadedImages, then
 * uploadAvatar, then onAvatarUpdated and a fresh loadUserInfo. While languageChanged is set,
 * leaving through the close button or a back press first calls RouterUtils.openTabLanguageChange.
 */
package com.lanlaren.app.ui.setting

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.ImageUploadActivity
import com.lanlaren.app.databinding.ActivityUsercenterBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.language.LanguageEvent
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.UserInfoData
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.biometric.BiometricBean
import com.lanlaren.app.model.closeAccount.CloseAccountReason
import com.lanlaren.app.model.openaccount.OpenAccount
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.model.upload.UploadImageBean
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.home.event.EventUser
import com.lanlaren.app.ui.setting.event.EventBiometricBean
import com.lanlaren.app.ui.setting.event.EventOpenStateBean
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import javax.crypto.Cipher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Route(path = "/app/user_center")
class UserCenterActivity : ImageUploadActivity<UserCenterPresenter>(), UserCenterView {
    companion object

    val binding: ActivityUsercenterBinding by viewBinding(ActivityUsercenterBinding::inflate)

    /**
     * Marked for ARouter injection under the LANGUAGE key and also set by onEvent; each exit path
     * resets it to false after calling openTabLanguageChange, so one setting triggers that call at
     * most once.
     */
    @JvmField
    @Autowired(name = "LANGUAGE")
    var languageChanged: Boolean = false

    /**
     * Kept so onDestroy unregisters the same bus that onCreate registered with; when BusFactory
     * returns null, every post in this class is skipped.
     */
    private var eventBus: EventBus? = null
    private var settingsFragment: SettingsFragment? = null

    override fun onClick(v: View?) {
        // A tap that isDoubleClick rejects does nothing at all.
        if (!BankUtil.isDoubleClick()) {
            when (v?.id) {
                R.id.close_img-> {
                    if (languageChanged) {
                        RouterUtils.openTabLanguageChange(true)
                        languageChanged = false
                    }

                    finish()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering delivers any LanguageEvent already posted as sticky, so the activity can
        // finish straight away.
        eventBus = BusFactory.getEventBus()?.apply {
            register(this@UserCenterActivity)
        }

        binding.closeImg.setOnClickListener(this)

        // The fragment is attached synchronously before the first account request is made.
        initSettingsFragment()
        // false means the list is only saved and no open-account request follows.
        presenter.loadAccounts(false)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (languageChanged) {
                    RouterUtils.openTabLanguageChange(true)
                    languageChanged = false
                }
                // Disabling this callback before re-dispatching lets the default back handling
                // run; if it stayed enabled, onBackPressed would call this same callback again.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus?.unregister(this)
    }

    private fun initSettingsFragment() {
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // Drops any earlier instance before replacing, so the container holds a single
        // SettingsFragment.
        if (settingsFragment != null) transaction.remove(settingsFragment!!)
        settingsFragment = SettingsFragment()
        transaction.replace(R.id.parent_layout, settingsFragment!!)
        transaction.commit()
        // Runs the committed transaction now instead of on a later main-thread pass, so the
        // fragment is attached when this method returns.
        fragmentManager.executePendingTransactions()
    }

    /**
     * This method and the ones after it hand straight to the presenter; each result returns
     * through the matching show or on callback.
     */
    fun verifyBiometric(action: String, cipher: Cipher?) {
        presenter.authenticate(action, cipher)
    }

    fun closeAccount() {
        presenter.closeAccount()
    }

    fun loadAccounts(openAfterLoad: Boolean) {
        presenter.loadAccounts(openAfterLoad)
    }

    fun openAccount(state: Int) {
        presenter.openAccount(state)
    }

    fun updateSettings() {
        presenter.updateSettings()
    }

    /**
     * Saves the avatar, the cover_me href (only when cover_me is present) and the whole data
     * object; the sticky EventUser is posted even when result or its data is null.
     */
    override fun showUserInfo(result: UserInfoResult?) {
        result?.data?.let {
            result.data?.let {
                userCenter?.setAvatar(result.data?.avatar)
                if (result.data?.cover_me != null) {
                    userCenter?.setCoverMeHref(result.data?.cover_me?.href)
                }
            }
            userCenter?.saveUserInfo(it)
        }
        eventBus?.postSticky(EventUser(result))
    }

    fun sendBindEmailCode() {
        presenter.sendBindEmailCode()
    }

    fun updateMobile(mobile: String?) {
        presenter.requestByParam(mobile)
    }

    override fun showBiometricResult(bean: BiometricBean?, cipher: Cipher?) {
        eventBus?.post(EventBiometricBean(bean, cipher))
    }

    /**
     * Acts only when a result arrived and user info is cached; it opens the phone code screen in
     * mode 3 with the stored mobile, or with an empty string when the mobile is null or empty.
     */
    override fun showBindEmailCode(result: SendCodeForBindEmailResult?) {
        if (result != null) {
            val userInfo: UserInfoData? = userCenter?.userInfo
            if (userInfo != null) {
                if (!TextUtils.isEmpty(userInfo.mobile)) {
                    RouterUtils.openPhoneEditCode(3, userInfo.mobile)
                } else {
                    RouterUtils.openPhoneEditCode(3, "")
                }
            }
        }
    }

    override fun showCloseAccountReason(reason: CloseAccountReason?) {
        if (reason != null) {
            RouterUtils.openCloseAccountReason(reason)
        }
    }

    /**
     * Also reached with a null list when the request fails; nothing is saved then, but
     * openAfterLoad still triggers openAccount.
     */
    override fun showAccountList(list: AccountList?, openAfterLoad: Boolean) {
        list?.data?.apply {
            userCenter?.saveAccounts(accounts)
            userCenter?.saveStockAccounts(stock_accounts)
            userCenter?.saveTotalAccounts(total)
        }

        // Example: loadAccounts(true) leads to showAccountList(list, true), then openAccount(3),
        // then showOpenAccount(account, 3), which posts EventOpenStateBean(3).
        if (openAfterLoad) {
            openAccount(3)
        }
    }

    override fun showOpenAccount(account: OpenAccount?, state: Int) {
        account?.data?.apply {
            userCenter?.saveOpenAccountStatus(this)
        }

        // Posted even when account is null after a failed request, so listeners always receive the
        // state that was asked for.
        eventBus?.post(EventOpenStateBean(state))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, whatever the requestCode; 1011 and 1010 each show their own
        // success string, and any other code shows nothing.
        if (resultCode == 1011) {
            showErrorMessage(1, getString(R.string.edit_banoid_success))
        } else if (resultCode == 1010) {
            showErrorMessage(1, getString(R.string.feedback_upload_success))
        }
    }

    override fun onImageBytes(
        inputBufferO: ByteArray,
        inputBuffer: ByteArray,
        position: Int
    ) {
        // The upload list holds just inputBuffer, as a single entry.
        val imgs: ArrayList<ByteArray> = ArrayList()
        imgs.add(inputBuffer)
        presenter.uploadImages(imgs)
    }

    override fun onPdfBytes(
        bytes: ByteArray?,
        previewBytes: ByteArray?,
        pageCount: Int,
        fileName: String?
    ) {
    }

    override fun onImageReady(bitmap: Bitmap?) {
    }

    /**
     * Takes only the first returned url; its absolute path goes to uploadAvatar, whose success
     * lands in onAvatarUpdated. A null or empty list ends the chain with no message.
     */
    override fun showUploadedImages(bean: UploadImageBean?) {
        bean?.data?.urls?.apply {
            if (!CollectionUtils.isNullOrEmpty(this)) {
                val img = get(0)
                presenter.uploadAvatar(img.absolute)
            }
        }
    }

    /**
     * Sticky, so a LanguageEvent posted before this activity registered still reaches it during
     * onCreate.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: LanguageEvent) {
        languageChanged = true
        finish()
    }

    override fun onResume() {
        super.onResume()

        // Refreshes on every return to the screen, with no loading indicator; each success
        // re-posts the sticky EventUser.
        presenter.loadUserInfo(false)
    }

    /**
     * Reloading afterwards brings the new avatar in through showUserInfo.
     */
    override fun onAvatarUpdated(bean: BaseResult?) {
        showErrorMessage(1, getString(R.string.avatar_success))
        presenter.loadUserInfo(false)
    }
}
