/*
 * Profile screen that shows the user's avatar, name, ID, phone, address, email and tax number from
 * userCenter, and routes taps to copy, edit or verification flows. Data arrives in two passes:
 * onResume paints the cached userCenter values, then EditProfilePresenter fetches fresh info, and
 * onUserInfoLoaded saves it into userCenter before repainting. Email and phone edits first ask the
 * presenter to send a code, and the matching callback opens the code-entry screen. An avatar
 * change runs from onImageBytes to uploadImages, then onImageUploaded, then updateAvatar, and
 * finally onAvatarUpdated, which reloads the profile.
 */
package com.lanlaren.app.ui.setting

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.ImageUploadActivity
import com.lanlaren.app.base.glide.CirclePicassoTranscation
import com.lanlaren.app.base.glide.GlideRoundTransform
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.UserInfoData
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.model.upload.UploadImageBean
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.databinding.ActivityEditProfileBinding
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.OpenAccountUtils
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.widget.CustomDialog
import com.lanlaren.app.widget.loading.Gloading
import com.bumptech.glide.Glide

@Route(path = "/app/user_edit_profile")
class EditProfileActivity : ImageUploadActivity<EditProfilePresenter>(), EditProfileView {
    val binding: ActivityEditProfileBinding by viewBinding(ActivityEditProfileBinding::inflate)
    /**
     * Stays false until onUserInfoLoaded sets it from the server's edit flag, so a tap on the ID
     * row before the first load finishes opens the ID editor rather than copying.
     */
    var readOnly = false

    private fun initViews() {
        binding.backButtonLayoutProfile.btnLeft.setOnClickListener(this)
        binding.settingAddress.setOnClickListener(this)
        binding.settingProfileBanoidTipClick.setOnClickListener(this)
        binding.settingProfileBanoidLayout.setOnClickListener(this)
        binding.settingProfileBanoid.setOnClickListener(this)
        binding.emailLayout.setOnClickListener(this)
        binding.nameLayout.setOnClickListener(this)
        binding.editPhone.setOnClickListener(this)
        binding.userImg.setOnClickListener(this)
        binding.settingTax.setOnClickListener(this)

        // When OpenAccountUtils reports the account allowed for 0, the name, ID, phone, email and
        // tax rows are all hidden; otherwise all five are shown. This runs once from onCreate and
        // is not re-evaluated when info reloads.
        if (!OpenAccountUtils().isAccountAllowed(0, userCenter)) {
            binding.nameLayout.visibility = View.VISIBLE
            binding.bidLayout.visibility = View.VISIBLE
            binding.editPhone.visibility = View.VISIBLE
            binding.emailLayout.visibility = View.VISIBLE
            binding.settingTax.visibility = View.VISIBLE
        } else {
            binding.nameLayout.visibility = View.GONE
            binding.bidLayout.visibility = View.GONE
            binding.editPhone.visibility = View.GONE
            binding.emailLayout.visibility = View.GONE
            binding.settingTax.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onClick(view: View?) {
        // Drops a tap that BankUtil treats as a rapid repeat, so a double tap doesn't open two
        // screens or send two codes.
        if (BankUtil.isDoubleClick())
            return

        when (view?.id) {
            R.id.btn_left -> finish()
            R.id.setting_address -> {
                // Each link in the chain may be null; the address route opens only when config,
                // router and address URL are all present, otherwise the tap does nothing.
                userCenter?.userConfig?.let { userConfig ->
                    userConfig.router?.let { router ->
                        router.address?.let {
                            RouterUtils.routeUrl(it, MyApplication.instance())
                        }
                    }
                }
            }
            // Hands off to the inherited configureFromUri with a null URI to begin an avatar
            // change.
            R.id.user_img -> configureFromUri(null)
            R.id.setting_profile_banoid_tip_click -> {
                // Toggles the ID tip; tapping the name row, the next branch, only ever hides it.
                if (binding.banoTip1.visibility == View.VISIBLE) {
                    binding.banoTip1.visibility = View.GONE
                } else {
                    binding.banoTip1.visibility = View.VISIBLE
                }
            }
            R.id.name_layout -> {
                binding.banoTip1.visibility = View.GONE
            }
            // Tapping the ID text itself always copies it, whatever readOnly is; the surrounding
            // row copies only when readOnly is true.
            R.id.setting_profile_banoid -> {
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText(
                    "Label",
                    binding.settingProfileBanoid.text.toString()
                )
                clipboard.setPrimaryClip(clip)
                showErrorMessage(
                    1,
                    getString(R.string.title_profile_copy)
                )
            }
            // In read-only mode the row copies the ID, like the ID text does; otherwise the ID
            // editor opens with request code 1001.
            R.id.setting_profile_banoid_layout -> if (readOnly) {
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText(
                    "Label",
                    binding.settingProfileBanoid.text.toString()
                )
                clipboard.setPrimaryClip(clip)
                showErrorMessage(
                    1,
                    getString(R.string.title_profile_copy)
                )
            } else {
                //允许修改时跳转编辑页面
                RouterUtils.openEditBanoId(this, 1001)
            }
            // An empty or unverified email goes straight to the email editor, while a verified
            // email first asks the presenter for a phone code, which onMobileCodeSent handles.
            R.id.email_layout -> userCenter?.userInfo?.let {
                if (TextUtils.isEmpty(it.email)) {
                    RouterUtils.openEmailEdit(0)
                } else if (it.email_validate) {
                    presenter.sendMobileCode()
                } else {
                    RouterUtils.openEmailEdit(0)
                }
            }
            // Changing the phone needs a verified email: with one, the presenter sends an email
            // code, handled in onEmailCodeSent; without one, a dialog sends the user to add an
            // email.
            R.id.edit_phone -> userCenter?.userInfo?.let {
                if (TextUtils.isEmpty(it.email)) {
                    showNeedEmailDialog()
                } else if (it.email_validate) {
                    presenter.sendEmailCode()
                } else {
                    showNeedEmailDialog()
                }
            }

            R.id.setting_tax -> {
                userCenter.userConfig?.let { userConfig ->
                    userConfig.router?.let { router ->
                        router.user_taxes?.let {
                            RouterUtils.routeUrl(it, this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Its OK button both opens the email editor and dismisses the dialog through
     * dismissEmailDialog.
     */
    private fun showNeedEmailDialog() {
        val customLayout = LayoutInflater.from(this).inflate(R.layout.need_email_dialog, null)
        val dialog: CustomDialog = CustomDialog.Builder(this).setCustomView(customLayout).build()
        customLayout.findViewById<View>(R.id.but_ok).setOnClickListener {
            dismissEmailDialog(dialog)
        }
        dialog.show()
    }

    /**
     * Opens the email editor first and then dismisses; with a null dialog only the editor opens.
     */
    fun dismissEmailDialog(dialog: Dialog?) {
        RouterUtils.openEmailEdit(0)
        dialog?.dismiss()
    }

    override fun initGloading() {
        // Wraps the root only once; the retry action reloads through onRetry and the second action
        // closes the screen.
        if (null == gloadingHolder) {
            gloadingHolder = Gloading.getDefault().wrap(binding.root, true)
                .withRetry({ onRetry() }, { finish() })
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen view each time it becomes visible, not only when it is created.
        DataReportUtils.getInstance().trackScreen(
            this,
            EditProfileActivity::class.java.simpleName, "个人资料详情页"
        )
        // Paints cached data at once, then refetches with the loading indicator; the fresh result
        // repaints through onUserInfoLoaded.
        updateUserInfo()
        presenter.loadUserInfo(true)
    }

    /**
     * Both this and hideLoading call showEmptyState after the base behaviour.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        showEmptyState()
    }

    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    /**
     * Reads everything from userCenter rather than from a passed value, so callers must store
     * fresh data there first, as onUserInfoLoaded does. If userInfo is null, only the avatar is
     * loaded.
     */
    fun updateUserInfo() {
        // The stored avatar loads with GlideRoundTransform(7), while a freshly picked image in
        // onImageReady uses a circle transform until the next repaint.
        requestManager?.load(userCenter?.avatar)
            ?.transform(GlideRoundTransform(7))
            ?.into(binding.userImg)
        val userInfo = userCenter?.userInfo
        if (null != userInfo) {
            binding.settingProfileName.text = userInfo.full_name
            binding.settingProfileBanoid.text = userInfo.bano_id
            binding.settingProfilePhone.text = userInfo.format_mobile
            binding.settingProfileAddress.text = userInfo.full_address
            // The edit arrow shows for an empty or verified email; only an email that is present
            // but unverified shows the state label instead.
            if (TextUtils.isEmpty(userInfo.email)) {
                binding.editEmail.visibility = View.VISIBLE
                binding.editEmailState.visibility = View.GONE
            } else if (userInfo.email_validate) {
                binding.editEmail.visibility = View.VISIBLE
                binding.editEmailState.visibility = View.GONE
            } else {
                binding.editEmail.visibility = View.GONE
                binding.editEmailState.visibility = View.VISIBLE
            }

            binding.settingProfileEmail.text = userInfo.email
            // With no taxes the row keeps its existing text in the grey colour; otherwise only the
            // first entry's tax_no is shown.
            if (CollectionUtils.isNullOrEmpty(userInfo.taxes)) {
                binding.settingProfileTax.setTextColor(resources.getColor(R.color.n_color_a1adbf))
            } else {
                binding.settingProfileTax.setTextColor(resources.getColor(R.color.n_color_t1_2C2C2C))
                binding.settingProfileTax.text = userInfo.taxes[0].tax_no
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        statusBarEnabled = false
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        StatusBarUtil.fitContentView(this, findViewById(android.R.id.content))
        // Light status bar icons are set only for the day theme.
        if (!isNightTheme) {
            StatusBarUtil.setLightMode(this)
        }
        StatusBarUtil.setColor(
            this, resources.getColor(R.color.color_white_F8F8F8),
            0
        )
        fitBottomNavigationBarAndroid15(binding.root)
        // Click listeners and row visibility are set once here; the data is filled in later by
        // onResume.
        initViews()
    }
    /**
     * Only inputBuffer is uploaded, as a one-item list; inputBufferO and type are not used.
     */
    override fun onImageBytes(inputBufferO: ByteArray, inputBuffer: ByteArray, type: Int) {
        val list = ArrayList<ByteArray>()
        list.add(inputBuffer)
        presenter.uploadImages(list)
    }

    /**
     * PDF results are ignored on this screen.
     */
    override fun onPdfBytes(bytes: ByteArray?, extraBytes: ByteArray?, type: Int, mimeType: String?) {}

    /**
     * Shows the picked bitmap at once as a local preview, before the upload finishes.
     */
    override fun onImageReady(bitmap: Bitmap?) {
        Glide.with(MyApplication.instance()).load(bitmap).transform(CirclePicassoTranscation())
            .into(binding.userImg)
    }

    /**
     * Reloads without showing the loading indicator.
     */
    override fun onRetry() {
        super.onRetry()
        presenter.loadUserInfo(false)
    }

    override fun onUserInfoLoaded(user: UserInfoResult?) {
        showEmptyState()
        if (user != null) {
            val info: UserInfoData? =
                user.data
            if (info != null) {
                if (user.data != null) {
                    userCenter?.setAvatar(user.data.avatar)
                }

                // Avatar and info are saved before updateUserInfo runs, because that method reads
                // only from userCenter.
                userCenter?.saveUserInfo(info)
                updateUserInfo()
                //不可编辑时为只读
                readOnly = !info.edit
            }
        }
    }

    /**
     * A successful avatar change reloads the profile without the loading indicator, so the stored
     * avatar URL matches the server.
     */
    override fun onAvatarUpdated(result: BaseResult?) {
        showErrorMessage(1, getString(R.string.avatar_success))
        presenter.loadUserInfo(false)
    }

    /**
     * Only a non-null result goes on; the email-code screen opens in mode 2 with the stored email.
     */
    override fun onEmailCodeSent(result: SendCodeForBindEmailResult?) {
        if (result != null) {
            val userInfo = userCenter?.userInfo
            if (null != userInfo)
                RouterUtils.openEmailCode(2, userInfo.email)
        }
    }

    override fun onMobileCodeSent(result: SendCodeForBindEmailResult?) {
        if (result != null) {
            val userInfo = userCenter?.userInfo
            if (null != userInfo) {
                // Opens the phone-code screen in mode 1 only if a mobile number is stored;
                // otherwise nothing opens.
                if (!TextUtils.isEmpty(userInfo.mobile))
                    RouterUtils.openPhoneEditCode(1, userInfo.mobile)
            }
        }
    }

    override fun onImageUploaded(bean: UploadImageBean?) {
        if (bean != null) {
            // Only the first returned URL's absolute form becomes the new avatar; a missing or
            // empty list ends the flow without an update call.
            bean.data?.urls?.let {
                if (!CollectionUtils.isNullOrEmpty(it)) {
                    presenter.updateAvatar(it[0].absolute)
                }
            }
        }
    }
}
