/*
 * Drives the user-center settings screen: it fills profile, invite, market, biometric and policy
 * rows from userCenter, sends every row tap through one onClick, and updates the rows from
 * EventBus events. Values come first from userCenter in initViews4 and onResume. The EventUser
 * handler then updates the views and stores share, cover-me, privacy, avatar and BID state that
 * onClick reads later. onViewCreated must register on the bus before initViews4 runs, and
 * onDestroy unregisters. The host activity is cast to UserCenterActivity throughout, and the
 * biometric toggle passes its results to it.
 */
package com.lanlaren.app.ui.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseFragment
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.Constants
import com.lanlaren.app.base.glide.GlideRoundTransform
import com.lanlaren.app.biometric.BiometricProvider
import com.lanlaren.app.biometric.BiometricUtils
import com.lanlaren.app.databinding.ActivityUsercenter2Binding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.biometric.SecurityStorageUtils
import com.lanlaren.app.ui.home.event.EventUser
import com.lanlaren.app.ui.setting.event.EventBiometricBean
import com.lanlaren.app.ui.setting.event.EventOpenStateBean
import com.lanlaren.app.update.MarketUpdateUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.IntercomUtils
import com.lanlaren.app.util.OpenAccountUtils
import com.lanlaren.app.util.Utility
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Settings screen whose handlers cast requireActivity() to UserCenterActivity, so attaching it to
 * any other activity throws ClassCastException on those paths.
 */
class SettingsFragment : BaseFragment() {
    /**
     * Set from BusFactory in onViewCreated and used in onDestroy to unregister; if the factory
     * returns null, no subscriber method in this class is ever called.
     */
    private var eventBus: EventBus? = null
    /**
     * Chooses what a tap on banoEdit does: true copies banoId to the clipboard, false opens the
     * edit screen; set from the user info's edit flag in onResume and in the EventUser handler,
     * and false before either runs.
     */
    private var canCopyBano = false
    /**
     * Computed once in initViews4 and used only there to show or hide marketLayout.
     */
    private var marketUpdateAvailable = false
    /**
     * Last avatar URL received through EventUser, compared with the next one to skip reloading the
     * same image; it starts empty, so the first event always takes the loading branch.
     */
    private var avatarUrl: String? = ""
    private val binding by viewBinding(ActivityUsercenter2Binding::inflate)
    /**
     * Copied to the clipboard by the bano_edit tap; empty until onResume or EventUser supplies a
     * non-empty bano_id, and an empty bano_id later does not clear it.
     */
    private var banoId: String = ""
    /**
     * Package checked for installation in initViews4 and passed to
     * MarketUpdateUtils.openMarketPage.
     */
    private val marketPackage = "com.android.vending"

    /**
     * Filled only by the EventUser handler: shareText and shareUrl build the share intent,
     * coverMeHref and privacyUrl are routed to in onClick, and description drives
     * invitationCodeDes. Until the first event they are null, so those taps do nothing.
     */
    private var shareText: String? = null
    private var shareUrl: String? = null
    private var description: String? = null
    private var coverMeHref: String? = null
    private var privacyUrl: String? = null

    /**
     * Called from onViewCreated after the bus is registered; decides whether the market row shows,
     * wires every clickable row to this fragment's onClick, loads the avatar, fills the invite
     * code and version text, then sets up the biometric toggle.
     */
    private fun initViews4() {
        // On devices whose manufacturer string equals this value, the market row stays hidden even
        // when the market package is installed.
        if ("OnePlus" == Build.MANUFACTURER) {
            marketUpdateAvailable = false
        } else {
            marketUpdateAvailable = MarketUpdateUtils.isPackageInstalled(
                requireContext(),
                marketPackage
            )
        }

        if (marketUpdateAvailable) {
            binding!!.marketLayout.visibility = View.VISIBLE
        } else {
            binding!!.marketLayout.visibility = View.GONE
        }
        // All rows share one listener and onClick tells them apart by view id, so a row added here
        // also needs a case there or its taps are ignored.
        binding!!.marketLayout.setOnClickListener(this)
        binding!!.taxLayout.setOnClickListener(this)
        binding!!.invideLayout.setOnClickListener(this)
        binding!!.closeAccountLayout.setOnClickListener(this)
        binding!!.feeLayout.setOnClickListener(this)
        binding!!.intercomLayout.setOnClickListener(this)
        binding!!.complaintLayout.setOnClickListener(this)
        binding!!.banoEdit.setOnClickListener(this)
        binding!!.coverMeLayout.setOnClickListener(this)

        binding!!.aboutLayout.setOnClickListener(this)
        binding!!.qustionLayout.setOnClickListener(this)
        binding!!.profileLayout.setOnClickListener(this)
        binding!!.feedbackLayout.setOnClickListener(this)
        binding!!.accountDetailsLayout.setOnClickListener(this)
        binding!!.statementsLayout.setOnClickListener(this)
        binding!!.testIn.setOnClickListener(this)
        binding!!.loginOut.setOnClickListener(this)
        binding!!.invitationCodeDes.setOnClickListener(this)
        binding!!.privacyPolicyLayout.setOnClickListener(this)
        binding!!.termsConditionsLayout.setOnClickListener(this)
        binding!!.userImg.setOnClickListener(this)
        binding!!.userId.setOnClickListener(this)
        binding!!.languageLayout.setOnClickListener(this)
        binding!!.multiAccountLayout.setOnClickListener(this)
        binding!!.banoPwdLayout.setOnClickListener(this)
        binding!!.banoPrivicyPermissionLayout.setOnClickListener(this)

        // requestManager and userCenter are not declared in this class; the safe calls skip the
        // load when either is null. The current drawable is the placeholder, so the old image
        // stays while loading, and a failed load shows ic_default_avatar.
        requestManager?.load(userCenter?.avatar)
            ?.transform(GlideRoundTransform(7))
            ?.placeholder(binding!!.userImg.drawable)
            ?.error(R.drawable.ic_default_avatar)
            ?.into(binding!!.userImg)

        val invitationCode: TextView = binding!!.invitationCode
        invitationCode.text = userCenter?.inviteCode
        binding!!.versionText.text = "Bano " + Constants.versionName

        setupBiometric()
    }

    /**
     * Shows fingerLayout only when the provider's canAuthenticate returns 0, then sets the toggle
     * from the stored per-user fingerprint flag. That first isChecked assignment happens before
     * the listener is attached, so it cannot start an authentication.
     */
    fun setupBiometric() {
        val provider = BiometricProvider(requireActivity(), true)
        val canUse = provider.canAuthenticate()
        if (canUse == 0) {
            binding!!.fingerLayout.visibility = View.VISIBLE
        } else {
            binding!!.fingerLayout.visibility = View.GONE
        }

        val context = requireContext()
        if (!BiometricUtils.isFingerprintEnabled(context, userCenter)) {
            binding!!.fingerToggle?.isChecked = false
        } else {
            binding!!.fingerToggle?.isChecked = true
        }
        // Turning the toggle on starts authentication only if the feature is not yet stored as
        // enabled; turning it off reports "disabled" to the host only if it is enabled. Because
        // the stored flag is re-read, code that sets isChecked to match the stored state, as the
        // error callback and the EventBiometricBean handler do, triggers nothing.
        binding!!.fingerToggle?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val context = requireContext()
                if (!BiometricUtils.isFingerprintEnabled(context, userCenter)) {
                    provider.authenticate(
                        { cipher ->
                            val host = activity
                            // The callback can arrive after the fragment has left its activity,
                            // where activity is null; the check keeps it from calling into a
                            // missing or finishing host.
                            if (host != null && !host.isFinishing) {
                                (host as UserCenterActivity).verifyBiometric(
                                    "enabled",
                                    cipher
                                )
                            }
                        },
                        { errorCode, errString ->
                            // Skip cancel error codes and blank messages
                            val shouldShowToast = when (errorCode) {
                                5,
                                13,
                                10 -> false
                                else -> errString.isNotBlank()
                            }
                            // Example: errorCode 10 never shows a toast; any code with a blank
                            // errString shows none; code 15 with a non-blank message shows the
                            // toast and also reports "disabled" to the host.
                            if (shouldShowToast) {
                                showErrorToast(errString.toString())
                                if (errorCode == 15) {
                                    val host = activity
                                    if (host != null && !host.isFinishing) {
                                        (host as UserCenterActivity).verifyBiometric(
                                            "disabled",
                                            null
                                        )
                                    }
                                }
                            }
                            // Always revert toggle so UI stays consistent
                            binding?.fingerToggle?.isChecked = false
                        },
                        requireActivity()
                    )
                }
            } else {
                val context = requireContext()
                if (BiometricUtils.isFingerprintEnabled(context, userCenter)) {
                    if (requireActivity() != null && !requireActivity().isFinishing) {
                        (requireActivity() as UserCenterActivity).verifyBiometric(
                            "disabled",
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the root built by the viewBinding delegate from ActivityUsercenter2Binding::inflate;
     * the inflater and container arguments are not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding!!.root
    }

    /**
     * Pairs with the registration in onViewCreated; skipped when the factory gave no bus.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (eventBus != null) {
            eventBus!!.unregister(this)
        }
    }

    /**
     * Re-reads name, BID and the edit/copy mode from userCenter's cached userInfo each time the
     * screen resumes, then reports the screen view; nothing is touched when userCenter or its
     * userInfo is null.
     */
    override fun onResume() {
        super.onResume()
        val userInfoData = if (userCenter != null) userCenter!!.userInfo else null
        userInfoData?.let {
            if (!TextUtils.isEmpty(it.name)) {
                binding!!.userNameText.visibility = View.VISIBLE
                binding!!.userNameText.text = it.name
            }
            // An empty bano_id only hides banoEdit and leaves the earlier banoId and BID text in
            // place; this path writes the prefix "BID: " directly, while the EventUser handler
            // uses R.string.setting_bid.
            if (!TextUtils.isEmpty(it.bano_id)) {
                banoId = it.bano_id
                binding!!.userId.setText("BID: " + it.bano_id)
                binding!!.banoEdit.visibility = View.VISIBLE
            } else {
                binding!!.banoEdit.visibility = View.GONE
            }

            // The same edit-flag mapping appears in the EventUser handler; both must agree, or the
            // icon and the tap action fall out of step.
            if (it.edit) {
                canCopyBano = false
                binding!!.banoEdit.setImageResource(R.drawable.setting_edit)
            } else {
                canCopyBano = true
                binding!!.banoEdit.setImageResource(R.drawable.image_copy)
            }
        }

        // Reports the screen with the class simple name and a fixed label.
        DataReportUtils.getInstance().trackScreen(
            requireActivity(),
            SettingsFragment::class.java.simpleName,
            "用户中心页"
        )
    }

    /**
     * The complaint and bano_edit taps both start activities with request code 1001; the feedback
     * success message appears only when the result code is 1002.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (1001 == requestCode && 1002 == resultCode) {
            showErrorMessage(1, getString(R.string.feedback_upload_success))
        }
    }

    /**
     * Runs 2300 ms after a copy, posted from the bano_edit case, and ends the period in which the
     * button ignores taps.
     */
    private fun reenableCopyButton() {
        binding!!.banoEdit?.isEnabled = true
    }

    /**
     * Handles taps for every listener set in initViews4; BankUtil.isDoubleClick drops rapid repeat
     * taps before any case runs. Most cases either route a URL from userCenter's config, doing
     * nothing when it is null, or call a method on the host activity, often followed by
     * updateMobile with a fixed event key.
     */
    override fun onClick(view: View?) {
        if (BankUtil.isDoubleClick()) return
        when (view?.id) {
            R.id.complaint_layout -> {
                RouterUtils.openFeedback(requireActivity(), 1001)
            }

            R.id.fee_layout -> {
                // Routes with the application instance, while tax_layout and
                // bano_privicy_permission_layout pass requireContext().
                userCenter?.userConfig?.router?.interest?.let {
                    RouterUtils.routeUrl(
                        it,
                        MyApplication.Companion.instance()
                    )
                }
            }

            // The values passed to openAccount in this method are 1, 2 and 4, the same values
            // onEvent(EventOpenStateBean) branches on.
            R.id.multi_account_layout -> {
                if (requireActivity() != null
                    && !requireActivity().isFinishing
                ) {
                    (requireActivity() as UserCenterActivity).openAccount(2)
                }
            }

            R.id.feedback_layout -> {
                userCenter?.userConfig?.router?.feedback_launch?.let {
                    RouterUtils.routeUrl(
                        it,
                        MyApplication.Companion.instance()
                    )
                }
                if (requireActivity() != null
                    && !requireActivity().isFinishing
                ) {
                    (requireActivity() as UserCenterActivity).updateMobile("bano_click_wode_yonghufankui")
                }
            }

            R.id.about_layout -> {
                userCenter?.userConfig?.router?.about_us?.let {
                    RouterUtils.routeUrl(
                        it,
                        MyApplication.Companion.instance()
                    )
                }
            }

            R.id.qustion_layout -> {
                userCenter?.userConfig?.router?.problem?.let {
                    RouterUtils.routeUrl(
                        it,
                        MyApplication.Companion.instance()
                    )
                }
                if (requireActivity() != null
                    && !requireActivity().isFinishing
                ) {
                    (requireActivity() as UserCenterActivity).updateMobile("bano_click_wode_changjianwenti")
                }
            }

            // invideLayout is visible only after an EventUser carrying one of the invite statuses
            // listed in that handler.
            R.id.invide_layout -> {
                (requireActivity() as UserCenterActivity).updateMobile("bano_reg_yaoqingma_zhanshi_click")
                RouterUtils.openInviteCode()
            }
            // Opens this app's own listing, found by its package name, in the market app.
            R.id.market_layout -> {
                MarketUpdateUtils.openMarketPage(
                    requireContext(),
                    requireContext().getPackageName(),
                    marketPackage
                )
            }
            // Routes the tax URL with the fragment's context; taxLayout's visibility is set by the
            // EventUser handler from the taxes list.
            R.id.tax_layout -> {
                userCenter!!.userConfig?.router?.user_taxes?.let {
                    RouterUtils.routeUrl(it, requireContext())
                }
            }

            R.id.profile_layout -> {
                if (requireActivity() != null
                    && !requireActivity().isFinishing) {
                    (requireActivity() as UserCenterActivity).openAccount(1)
                }
                if (requireActivity() != null
                    && !requireActivity().isFinishing) {
                    (requireActivity() as UserCenterActivity).updateMobile("bano_click_wode_ziliaoxiangqing")
                }
            }

            R.id.close_account_layout -> if (requireActivity() != null
                && !requireActivity().isFinishing) {
                (requireActivity() as UserCenterActivity).closeAccount()
            }

            // Shares through a chooser once an EventUser has set shareText; the URL follows on a
            // new line, e.g. shareText "Join" and shareUrl "u" give "Join", a line break, then
            // "u".
            R.id.invitation_code_des -> {
                if (this.shareText != null) {
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText + "\n" + shareUrl)
                    sharingIntent.type = "text/plain"
                    startActivity(Intent.createChooser(sharingIntent, ""))
                }
            }

            R.id.terms_conditions_layout -> {
                userCenter?.config?.agreement?.tos?.let {
                    RouterUtils.routeUrl(
                        it,
                        MyApplication.Companion.instance()
                    )
                }
                if (requireActivity() != null
                    && !requireActivity().isFinishing) {
                    (requireActivity() as UserCenterActivity).updateMobile("bano_click_wode_shiyongtiaokuan")
                }
            }

            R.id.privacy_policy_layout -> {
                userCenter?.config?.agreement?.privacy?.let {
                    RouterUtils.routeUrl(
                        it,
                        MyApplication.Companion.instance()
                    )
                }
                if (requireActivity() != null
                    && !requireActivity().isFinishing) {
                    (requireActivity() as UserCenterActivity).updateMobile("bano_click_wode_yinsixieyi")
                }
            }

            R.id.bano_pwd_layout -> {
                if (requireActivity() != null
                    && !requireActivity().isFinishing) {
                    (requireActivity() as UserCenterActivity).sendBindEmailCode()
                }
            }
            // coverMeHref is set only when an EventUser carried a cover_me object; until then this
            // tap does nothing, including the event report.
            R.id.cover_me_layout -> {
                val href = this.coverMeHref
                if(href != null){
                    RouterUtils.routeUrl(href, MyApplication.Companion.instance())
                    if (requireActivity() != null
                        && !requireActivity().isFinishing) {
                        (requireActivity() as UserCenterActivity).updateMobile("bano_coverme_gerenzhongxin_rukou")
                    }
                }
            }

            // Routes only when the last EventUser supplied privacy_url; the row is also hidden
            // while that value is empty.
            R.id.bano_privicy_permission_layout -> {
                val url = this.privacyUrl
                if(url != null)
                RouterUtils.routeUrl(url, requireContext())
            }

            R.id.statements_layout ->{
                if (requireActivity() != null
                    && !requireActivity().isFinishing) {
                    (requireActivity() as UserCenterActivity).openAccount(4)
                }
                if (requireActivity() != null
                    && !requireActivity().isFinishing) {
                    (requireActivity() as UserCenterActivity).updateMobile("bano_click_wode_duizhangdan")
                }
            }
            R.id.account_details_layout -> {
                if (requireActivity() != null
                    && !requireActivity().isFinishing
                ) {
                    (requireActivity() as UserCenterActivity).loadAccounts(true)
                }
                if (requireActivity() != null
                    && !requireActivity().isFinishing) {
                    (requireActivity() as UserCenterActivity).updateMobile("bano_click_wode_zhanghuxinxi")
                }
            }

            R.id.intercom_layout -> {
                IntercomUtils.updateUserAttributes(userCenter)
                IntercomUtils.displayMessenger()
            }
            R.id.language_layout -> {
                RouterUtils.openLanguageChange()
                if (requireActivity() != null
                    && !requireActivity().isFinishing) {
                    (requireActivity() as UserCenterActivity).updateMobile("bano_click_wode_yuyan")
                }
            }

            // Also checks isDestroyed, then hands the avatar change to the host with a null Uri.
            R.id.user_img -> {
                if (requireActivity() != null
                    && !requireActivity().isFinishing
                    && !requireActivity().isDestroyed
                ) {
                    (requireActivity() as UserCenterActivity).configureFromUri(null)
                }
            }

            // Steps run in this order: the host's updateSettings, logout of userCenter, finishing
            // every activity through the application, opening the login screen with this activity
            // as context, then finishing this activity.
            R.id.login_out -> {
                if (requireActivity() != null
                    && !requireActivity().isFinishing) {
                    (requireActivity() as UserCenterActivity).updateSettings()

                    userCenter?.logout()
                    MyApplication.Companion.instance().finishAllActivities()
                    RouterUtils.openLogin(0, requireActivity())
                    requireActivity().finish()
                }
            }

            // In copy mode, the button is disabled right after copying and re-enabled by
            // reenableCopyButton 2300 ms later, so it ignores taps in between; edit mode opens the
            // edit screen with request code 1001, which onActivityResult checks.
            R.id.bano_edit -> {
                if (canCopyBano) {
                    val clipboard =
                        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Label", banoId)
                    clipboard.setPrimaryClip(clip)
                    showErrorMessage(1, getString(R.string.copy_2))
                    binding!!.banoEdit.isEnabled = false
                    binding!!.banoEdit.postDelayed({ reenableCopyButton() }, 2300)
                } else {
                    RouterUtils.openEditBanoId(requireActivity(), 1001)
                }
            }
        }
    }

    /**
     * Registers before initViews4. The isRegistered guard matters because EventBus throws when the
     * same subscriber registers twice, which would happen if the view were recreated while this
     * instance stays registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventBus = BusFactory.getEventBus()
        if (eventBus != null && !eventBus!!.isRegistered(this)) {
            eventBus!!.register(this)
        }
        initViews4()
    }

    /**
     * Main-thread handler that applies fresh user info: it writes invite code and status back into
     * userCenter, updates the visible rows, and stores the share, cover-me, privacy and avatar
     * values used later; nothing changes when userInfo or its data is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(eventUser: EventUser) {
        if (eventUser.userInfo != null && eventUser.userInfo.data != null) {
            val userInfoData = eventUser.userInfo.data
            userCenter?.setInviteCode(userInfoData.invite_code)
            userCenter?.setInviteStatus(userInfoData.invite_status)

            if (!TextUtils.isEmpty(userInfoData.name)) {
                binding!!.userNameText.visibility = View.VISIBLE
                binding!!.userNameText.text = userInfoData.name
            }
            if (!TextUtils.isEmpty(userInfoData.bano_id)) {
                banoId = userInfoData.bano_id
                binding!!.userId.setText(getString(R.string.setting_bid) + userInfoData.bano_id)
                binding!!.banoEdit.visibility = View.VISIBLE
            } else {
                binding!!.banoEdit.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(userInfoData.register_des)) {
                binding!!.joinText.text = userInfoData.register_des
                binding!!.joinText.visibility = View.VISIBLE
            } else {
                binding!!.joinText.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(userInfoData.invite_des)) {
                binding!!.joinText2.text = userInfoData.invite_des
                binding!!.joinText2.visibility = View.VISIBLE
            } else {
                binding!!.joinText2.visibility = View.GONE
            }

            // taxLayout is shown when taxes is null or empty and hidden when the list has entries.
            if(CollectionUtils.isNullOrEmpty(userInfoData.taxes)){
                binding!!.taxLayout.visibility = View.VISIBLE
            }else{
                binding!!.taxLayout.visibility = View.GONE
            }

            // Reloads only when the URL changed: with avatarUrl "a", a new "a" is skipped and "b"
            // loads "b". If either value is empty, the load runs anyway.
            if (!TextUtils.isEmpty(avatarUrl)
                && !TextUtils.isEmpty(userInfoData.avatar)
            ) {
                if (userInfoData.avatar != avatarUrl) {
                    requestManager?.load(userInfoData.avatar)
                        ?.transform(GlideRoundTransform(7))
                        ?.placeholder(binding!!.userImg.drawable)
                        ?.error(R.drawable.ic_default_avatar)
                        ?.into(binding!!.userImg)
                }
            } else {
                requestManager?.load(userInfoData.avatar)
                    ?.transform(GlideRoundTransform(7))
                    ?.placeholder(binding!!.userImg.drawable)
                    ?.error(R.drawable.ic_default_avatar)
                    ?.into(binding!!.userImg)
            }

            // Stored after the comparison, even when empty, so the next event compares against
            // this one.
            avatarUrl = userInfoData.avatar

            if (eventUser.userInfo.data.edit) {
                canCopyBano = false
                binding!!.banoEdit.setImageResource(R.drawable.setting_edit)
            } else {
                canCopyBano = true
                binding!!.banoEdit.setImageResource(R.drawable.image_copy)
            }

            // Each EventUser that shows the row also sends the show event through the host, so
            // repeated events report it repeatedly.
            if (!TextUtils.isEmpty(userInfoData.invite_status)) {
                //邀请状态为 0、5、6 时展示输入框，其他状态不展示
                if (userInfoData.invite_status == "0" || userInfoData.invite_status == "5" || userInfoData.invite_status == "6") {
                    (requireActivity() as UserCenterActivity).updateMobile("bano_reg_yaoqingma_zhanshi_show")
                    binding!!.invideLayout.visibility = View.VISIBLE
                } else {
                    binding!!.invideLayout.visibility = View.GONE
                }
            } else {
                binding!!.invideLayout.visibility = View.GONE
            }

            // Assigned unconditionally, so an event without these fields clears the earlier values
            // and disables the share tap.
            this.shareText = userInfoData.share
            this.shareUrl = userInfoData.url
            this.description = userInfoData.description

            if (TextUtils.isEmpty(description)) {
                binding!!.invitationCodeDes.visibility = View.GONE
            } else {
                binding!!.invitationCodeDes.visibility = View.VISIBLE
            }

            // The text is set even when the row is hidden, so a later non-empty description only
            // needs the visibility change.
            binding!!.invitationCodeDes.text = description
            // When cover_me is present, href is stored even if support is false and the row stays
            // hidden. When cover_me is null, the earlier href is kept. The red dot follows
            // track_point only while the row is shown.
            if(userInfoData.cover_me == null){
                binding!!.coverMeLayout.visibility = View.GONE
            }else{
                this.coverMeHref = userInfoData.cover_me.href
                if(userInfoData.cover_me.support){
                    binding!!.coverMeLayout.visibility = View.VISIBLE
                    if(userInfoData.cover_me.track_point){
                        binding!!.settingCovermeRedO.visibility = View.VISIBLE
                    }else{
                        binding!!.settingCovermeRedO.visibility = View.GONE
                    }
                }else{
                    binding!!.coverMeLayout.visibility = View.GONE
                }
            }

            this.privacyUrl = userInfoData.privacy_url
            if(!TextUtils.isEmpty(userInfoData.privacy_url)){
                binding!!.banoPrivicyPermissionLayout.visibility = View.VISIBLE
            }else{
                binding!!.banoPrivicyPermissionLayout.visibility = View.GONE
            }

        }
    }

    /**
     * Maps openState to a screen, but first lets OpenAccountUtils show a dialog, and the screen
     * opens only when that call returns false. State 1 uses the strict check and opens profile
     * editing, 2 opens multi-account choice, 3 opens an account link and 4 opens statements; any
     * other value does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventOpenStateBean: EventOpenStateBean) {
        val openState = eventOpenStateBean.openState

        if (openState == 1) {
            if (!OpenAccountUtils()
                    .showAccountDialogStrict(-1, userCenter, requireContext())
            ) {
                RouterUtils.openUserEditProfile()
            }
        } else if (openState == 2) {
            if (!OpenAccountUtils()
                    .showAccountDialog(
                        -1, userCenter,
                        requireContext()
                    )
            ) {
                RouterUtils.openMultiAccountChoose(1)
            }
        } else if (openState == 3) {
            if (!OpenAccountUtils()
                    .showAccountDialog(
                        -1, userCenter,
                        requireContext()
                    )
            ) {
                // For state 3, a single account routes to its more URL when that is present, two
                // or more accounts open the chooser with 0, and a null or empty list does nothing.
                val accountBeans = userCenter?.accounts
                if (!CollectionUtils.isNullOrEmpty(accountBeans)) {
                    if (accountBeans!!.size == 1) {
                        val accountBean = accountBeans[0]
                        if (accountBean != null && accountBean.more != null) {
                            RouterUtils.routeUrl(accountBean.more, requireContext())
                        }
                    } else {
                        RouterUtils.openMultiAccountChoose(0)
                    }
                }
            }
        } else if (openState == 4) {
            if (!OpenAccountUtils()
                    .showAccountDialog(-1, userCenter, requireContext())
            ) {
                RouterUtils.openUserStatement()
            }
        }
    }

    /**
     * A non-null biometricBean whose data and username are present turns the feature on. If data
     * or username is null, it turns the feature off and blanks the stored credentials. A null
     * biometricBean changes nothing.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBiometricBean) {
        val eventBiometricBean = event.biometricBean
        if (eventBiometricBean != null) {
            if (eventBiometricBean.data != null && eventBiometricBean.data.username != null) {
                val c = event.cipher
                // With a cipher, the username is encrypted with it and saved together with the
                // cipher's IV, which decryption with the same key will need; without one, only the
                // plain storage steps below run.
                if (c != null) {
                    val encryptedPwd = SecurityStorageUtils.encrypt(
                        eventBiometricBean.data.username,
                        c
                    )
                    val iv = c.iv
                    Utility.i(
                        "BiometricUtils",
                        " biometricactivity encryptedPwd -----0--------------" + eventBiometricBean.data.username
                    )
                    BiometricUtils.saveCipherCredentials(
                        requireContext(),
                        userCenter,
                        encryptedPwd,
                        iv
                    )
                }
                // The stored flag is enabled before the toggle is checked, so the listener from
                // setupBiometric sees the feature as enabled and does not start another
                // authentication.
                BiometricUtils.enableFingerprint(requireContext(), userCenter)
                BiometricUtils.saveUsernamePassword(
                    requireContext(),
                    userCenter,
                    eventBiometricBean.data.username, eventBiometricBean.data.password
                )

                BiometricUtils.markFingerprintPreviouslySet(requireContext(), userCenter)

                binding?.fingerToggle?.isChecked = true
            } else {
                // Disabling comes before unchecking for the same reason: the off branch of the
                // listener then finds the feature disabled and does not report "disabled" to the
                // host again.
                BiometricUtils.disableFingerprint(requireContext(), userCenter)
                BiometricUtils.saveUsernamePassword(requireContext(), userCenter, "", "")
                binding?.fingerToggle?.isChecked = false
            }
        }
    }
}
