/*
 * Runs an unlock screen that admits the user through a biometric prompt or a split-digit passcode.
 * sourceType picks the flow, and supportType picks which modes are offered; it is a bit mask where
 * 1 offers biometrics and 2 offers the passcode. onCreate reads the routed fields once, then
 * switchToFingerMode or switchToPasswordMode starts the first check. The presenter answers through
 * the on...Result and on...Loaded callbacks. After a biometric success, completeByType turns the
 * unlock into a presenter call, an EventSecurityResult on the event bus, or a finish. The
 * companion pending flag is shared by every instance and tracks whether a non-zero-source screen
 * is open.
 */
package com.lanlaren.app.ui.biometric

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.al.open.OnInputListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseConfig
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.Constants
import com.lanlaren.app.base.glide.GlideRoundTransform
import com.lanlaren.app.biometric.BiometricProvider
import com.lanlaren.app.biometric.BiometricUtils
import com.lanlaren.app.databinding.ActivityBiometricBinding
import com.lanlaren.app.dc.UserCenterFactory
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.RegisterBean
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.model.account.ConfigBean
import com.lanlaren.app.model.biometric.BiometricBean
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.announcement.AnnouncementUtils
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.ui.login.LoginActivity
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.IntercomUtils
import com.lanlaren.app.util.SharedPreferenceUtils
import com.lanlaren.app.util.Utility
import com.lanlaren.app.widget.CustomDialog2
import com.google.firebase.analytics.FirebaseAnalytics
import javax.crypto.Cipher

@Route(path = "/app/biometric")
class BiometricActivity : BasePresenterActivity<BiometricActivityPresenter>(), BiometricActivityPresenterView,
    SecurityChoosePopupWindow.ItemClick {
    @JvmField
    @Autowired(name = "push")
    var push: String = ""

    /**
     * Passed to RouterUtils.openTabWithLogin whenever a flow ends by opening the main tabs, and to
     * routeIfBanoPwdNotPreset in onConfigLoaded.
     */
    @JvmField
    @Autowired(name = "transfer")
    var transfer: String = ""

    /**
     * When true, for non-zero sources the back key, the back dispatcher and both left buttons post
     * the security result and leave. When false, back presses are consumed with no action.
     */
    @JvmField
    @Autowired(name = "support_back")
    var supportBack: Boolean = false

    /**
     * Values 0 to 4 select the branches in onCreate, completeByType and onVerifyResult.
     * showPasswordLogin rewrites it to 0, so later back presses and finger taps take the source-0
     * path.
     */
    @JvmField
    @Autowired(name = "source_type")
    var sourceType = 0

    /**
     * For source 4, onCreate replaces it with what is actually bound on the device. Error 15 from
     * the prompt forces it to 2. It is also passed to SecurityChoosePopupWindow to build its menu.
     */
    @JvmField
    @Autowired(name = "support_type")
    var supportType = 0

    /**
     * When false and exactly one mode is offered (supportType 1 or 2), onCreate hides the more/opt
     * entries. It is also passed into the popup.
     */
    @JvmField
    @Autowired(name = "support_login_out")
    var supportLoginOut: Boolean = true

    /**
     * Copied into every EventSecurityResult, but sendSecurityResult posts only when it equals 8.
     */
    @JvmField
    @Autowired(name = "server_from")
    var serverFrom = 0

    /**
     * Used only by postFocusInput. It is created during field initialisation on the activity's
     * thread, so the delayed runnables run there.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }
    /**
     * Every view touched below comes from this binding. getLayoutId returns 0, so no layout
     * resource id is supplied.
     */
    private val binding by viewBinding(ActivityBiometricBinding::inflate)

    /**
     * 2 密码登录
     * 1 指纹登录
     */
    var fingerState = 2

    companion object {
        /**
         * Lives in the companion, so it is process-wide. onCreate sets it for non-zero sources. It
         * is cleared in onDestroy and when a source-3 passcode check switches to
         * showPasswordLogin. If two instances overlap, the first onDestroy clears it for both.
         */
        var pending = false
    }

    /**
     * Assigned only in onCreate. logLogin calls it through null checks, so a result arriving
     * before assignment logs nothing.
     */
    private var analytics: FirebaseAnalytics? = null

    /**
     * Built on the first showNoBiometricsDialog call and re-shown afterwards, so repeated calls
     * never stack new dialogs.
     */
    var noBiometricsDialog: CustomDialog2? = null
    override fun getLayoutId(): Int {
        return 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utility.log("BiometricUtils", " biometricactivity oncreate type " + sourceType)
        // Source 0 skips mode selection entirely. showPasswordLogin shows the biometric layout
        // with the skip button and the opt-in checkbox.
        if (sourceType == 0) {
            showPasswordLogin()
        } else {
            // With no mode requested, the menu starts hidden. The block for sources 1 to 4 further
            // down can make it visible again.
            if (supportType == 0) {
                binding.optMore.visibility = View.GONE
            }

            pending = true

            if (sourceType == 4) {
                refreshUserAvatarAndName()
                if (supportBack) {
                    binding.btnLeftBiometric.visibility = View.VISIBLE
                    binding.btnLeftPwd.visibility = View.VISIBLE
                } else {
                    binding.btnLeftBiometric.visibility = View.GONE
                    binding.btnLeftPwd.visibility = View.GONE
                }

                // Source 4 trusts only what is stored locally: a requested bit counts only if
                // SecurityUtils confirms biometrics are bound or the passcode is preset. For
                // example, supportType 3 with no preset passcode gives hasBiometric true and
                // hasPwd false, so supportType becomes 1 and the prompt starts.
                val hasBiometric =
                    supportType and 1 == 1 && SecurityUtils.hasBiometricBound(this, userCenter)
                val hasPwd =
                    supportType and 2 == 2 && SecurityUtils.isBanoPwdPreset(this, userCenter)

                if (hasBiometric && hasPwd) {
                    supportType = 3
                    switchToFingerMode()
                } else if (hasBiometric) {
                    supportType = 1
                    switchToFingerMode()
                } else if (hasPwd) {
                    supportType = 2
                    switchToPasswordMode()
                } else {
                    supportType = 0
                    // No usable channel, so neither the prompt nor the passcode input is started
                    // and only the dialog appears.
                    showNoAnyChannelDialog()
                }
            } else if (sourceType == 1) {
                // Sources 1 to 3 take supportType as given. Biometrics win when both bits are set,
                // and with neither bit set no mode is started.
                if (supportType and 1 == 1) {
                    switchToFingerMode()
                } else if (supportType and 2 == 2) {
                    switchToPasswordMode()
                }
                refreshUserAvatarAndName()
            } else if (sourceType == 2) {
                if (supportType and 1 == 1) {
                    switchToFingerMode()
                } else if (supportType and 2 == 2) {
                    switchToPasswordMode()
                }
                // showLocalUserInfo may finish this activity and open LoginActivity. The prompt
                // started just above has already been launched by then.
                showLocalUserInfo()
            } else if (sourceType == 3) {
                if (supportType and 1 == 1) {
                    switchToFingerMode()
                } else if (supportType and 2 == 2) {
                    switchToPasswordMode()
                }
                refreshUserAvatarAndName()
            }
            // Every source from 1 to 4 hides the source-0 controls (skip and checkbox) and shows
            // the unlock tip. Values outside 0 to 4 skip this block.
            if (sourceType == 1 || sourceType == 2 || sourceType == 3 || sourceType == 4) {
                binding.skipBtn.visibility = View.GONE
                binding.fingerCheck.visibility = View.GONE
                binding.fingerTip.setText(R.string.finger_set_tip4)
                // For example, supportType 1 with supportLoginOut false leaves nothing to choose
                // in the popup, so all three menu views are hidden. supportType 3, or
                // supportLoginOut true, keeps them visible.
                if (supportType == 1 && !supportLoginOut) {
                    binding.optMore.visibility = View.GONE
                    binding.moreBtn.visibility = View.GONE
                    binding.moreLine.visibility = View.GONE
                } else if (supportType == 2 && !supportLoginOut) {
                    binding.optMore.visibility = View.GONE
                    binding.moreBtn.visibility = View.GONE
                    binding.moreLine.visibility = View.GONE
                } else {
                    binding.optMore.visibility = View.VISIBLE
                    binding.moreBtn.visibility = View.VISIBLE
                    binding.moreLine.visibility = View.VISIBLE
                }
            }
        }

        val rootContainer: View = binding.root
        setupUI(rootContainer)


        bindListeners()
        analytics = FirebaseAnalytics.getInstance(this)

        // 处理返回键点击事件
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Source 0 jumps to the first tab instead of going back. Other sources leave only when
            // supportBack is true; otherwise the press is consumed, because this callback stays
            // enabled.
            override fun handleOnBackPressed() {
                if (sourceType == 0) {
                    RouterUtils.openTabAtIndex(0)
                    finish()
                } else if (supportBack) {
                    // 如果支持返回，则发送安全结果
                    sendSecurityResult()
                    isEnabled = false // 禁用当前回调，避免无限循环
                    onBackPressedDispatcher.onBackPressed() // 继续处理返回事件
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        pending = false
    }

    /**
     * Mirrors the back callback for the hardware back key. Source 0 opens the first tab and
     * finishes. With supportBack, the key goes to the default handling. In every other case,
     * returning true consumes it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 只处理返回键，其它按键交给系统
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        if (sourceType == 0) {
            RouterUtils.openTabAtIndex(0)
            finish()
        } else if (supportBack) {
            return super.onKeyDown(keyCode, event)
        }
        return true
    }

    /**
     * The passcode field and the checkbox get their own listeners. Every button routes through
     * this activity's onClick.
     */
    private fun bindListeners() {
        binding.splitEdit2.setOnInputListener(object : OnInputListener() {

            override fun onInputChanged(s: String?) {

            }

            // The entered code goes straight to the presenter, which answers through
            // onVerifyResult.
            override fun onInputFinished(s: String?) {
                presenter.verifyCode(s)
            }
        })

        // Checking stores the welcome-shown marker for the current user and unchecking clears it.
        // The box is visible only on the source-0 layout.
        binding.fingerCheck.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                BiometricUtils.markWelcomeShown(this, userCenter)
            } else {
                BiometricUtils.clearWelcomeShown(this, userCenter)
            }
        }

        binding.forgetPwd.setOnClickListener(this)

        binding.skipBtn.setOnClickListener(this)

        binding.optMore.setOnClickListener(this)

        binding.moreBtn.setOnClickListener(this)

        //指纹登录提示
        binding.fingerLayoutL.setOnClickListener(this)

        binding.btnLeftBiometric.setOnClickListener(this)

        binding.btnLeftPwd.setOnClickListener(this)

    }

    /**
     * Only serverFrom 8 gets an EventSecurityResult on the bus when the user backs out. Any other
     * value leaves without posting.
     */
    private fun sendSecurityResult() {
        if (serverFrom == 8) {
            BusFactory.getEventBus().post(EventSecurityResult(supportBack, serverFrom))
        }
    }

    /**
     * Answers the register call that completeByType makes for source 2. A null bean counts as a
     * failure with no toast, because null != 0. Whatever the code, Intercom login and the
     * background-time reset still run, then fingerLayoutL is made clickable again and the activity
     * finishes.
     */
    override fun onRegisterResult(registerBean: RegisterBean?) {
        if (registerBean?.code != 0) {
            if (!TextUtils.isEmpty(registerBean?.msg)) {
                Utility.showToast(this, registerBean?.msg)
            }
        }

        if (registerBean?.data != null) {
            userCenter?.saveLoginProfile(registerBean)
            //保存语言选项
            val profile = registerBean.data.profile
            // The server's language is stored in settings. The app language is switched only when
            // it differs from Constants.osName. Constants.userId is refreshed only when the
            // profile carries a language.
            if (profile != null && !TextUtils.isEmpty(profile.user_language)) {
                val sharedPreferences = SharedPreferenceUtils.getSettingPreferences(
                    this
                )
                val editor = sharedPreferences.edit()
                editor.putString("app_language", profile.user_language).apply()
                if (Constants.osName != profile.user_language) {
                    ChangeLanguageHelper.init(this)
                    ChangeLanguageHelper.setAppLanguage(profile.user_language)
                }
                Constants.userId = BaseConfig.getUserAgent(this)
            }

            val id = registerBean.data.profile?.id
            id?.let {
                logLogin(it)
            }
        }

        //上报登录IntercomUtils
        IntercomUtils.loginUser(userCenter)

        //保存是后台的时间戳
        SecurityUtils.saveBackGroupTime(this, userCenter, 0)

        // Only a result with data opens the tabs, and it passes LoginActivity.transferStr rather
        // than this screen's transfer.
        if (registerBean?.data != null) {
            RouterUtils.openTabWithLogin(LoginActivity.transferStr, true)
        }

        binding.fingerLayoutL.setClickable(true)
        finish()
    }

    /**
     * Sends two Firebase events keyed by the profile id; for example, id 42 gives login_id 42 and
     * custom_uid android_42. It then calls presenter.requestByParam with app_bano_login.
     */
    private fun logLogin(id: String) {
        val bundle = Bundle()
        bundle.putString("method", "login")
        bundle.putString("login_id", id)
        analytics?.logEvent("login", bundle)

        val bundle1 = Bundle()
        bundle1.putString("user_id", id)
        bundle1.putString("platform", "android")
        bundle1.putString("custom_uid", "android_$id")
        analytics?.logEvent("sys_login", bundle1)

        presenter.requestByParam("app_bano_login")
    }

    override fun onSecurityResult(resultBean: BaseResult?) {

    }

    /**
     * Continues the forget-passcode path after the email code is sent. With a stored mobile it
     * opens the phone code screen directly. With no stored user, or an empty mobile, it loads user
     * info, and onUserInfoLoaded opens the screen instead. A null result does nothing.
     */
    override fun onEmailCodeSent(registerBean: SendCodeForBindEmailResult?) {
        if (registerBean != null) {
            val user = userCenter?.userInfo
            if (user == null) {
                presenter.loadUserInfo()
                return
            } else {
                if (!TextUtils.isEmpty(user.mobile)) {
                    RouterUtils.openPhoneEditCode(3, user.mobile)
                } else {
                    presenter.loadUserInfo()
                }
            }
        }
    }

    /**
     * A null result clears the entered digits so the code can be typed again. On success: source 3
     * switches to the source-0 layout when biometrics are enabled, otherwise it opens the tabs;
     * source 4 posts type 2 with the mobile; all other sources just finish.
     */
    override fun onVerifyResult(resultBean: BaseResult?, mobile: String?) {
        if (resultBean == null) {
            binding.splitEdit2.setText("")
            return
        }

        if (sourceType == 3) {
            if (SecurityUtils.isBiometricEnabled(this, userCenter)) {
                pending = false
                showPasswordLogin()
            } else {
                RouterUtils.openTabWithLogin(transfer, false)
                finish()
            }
        } else if (sourceType == 4) {
            BusFactory.getEventBus().post(EventSecurityResult(2, mobile, serverFrom))
            finish()
        } else {
            finish()
        }
    }

    /**
     * Answers presenter.verifyBiometric. When a username is present, it re-encrypts the username
     * with the cipher and stores it with its IV, enables biometrics and saves the plain
     * credentials. The old-encryption path then continues through completeByType; the other path
     * opens the tabs. Without a username, only the non-old path clears the biometric data.
     */
    override fun onBiometricResult(
        biometricBean: BiometricBean?, cipher: javax.crypto.Cipher?, isOldEncryption: Boolean
    ) {

        if (biometricBean != null) {
            // 处理旧版本加密逻辑
            if (isOldEncryption) {
                if (biometricBean.data?.username != null) {
                    Utility.log(
                        "BiometricUtils666", " 旧版加密，重新存储 "
                    )
                    // 重新加密并保存凭据，启用生物识别
                    if (cipher != null) {
                        val encryptedUsername = SecurityStorageUtils.encrypt(
                            biometricBean.data.username, cipher
                        )
                        // This IV is what startFingerprintAuth later reads back with readCipherIv
                        // and hands to setCryptoData.
                        val iv = cipher.iv
                        BiometricUtils.saveCipherCredentials(
                            this, userCenter, encryptedUsername, iv
                        )
                    }
                    BiometricUtils.enableFingerprint(this, userCenter)
                    BiometricUtils.saveUsernamePassword(
                        this,
                        userCenter,
                        biometricBean.data.username, biometricBean.data.password
                    )
                    BiometricUtils.markFingerprintPreviouslySet(this, userCenter)

                    // 完成后续流程
                    completeByType()
                }
            } else {
                // 非旧版本加密，使用原有逻辑
                // 检查是否存在用户名
                if (biometricBean.data?.username != null) {

                    // 重新加密并保存凭据，启用生物识别
                    if (cipher != null) {
                        // With a null cipher nothing encrypted is written here. Unless older
                        // cipher data exists, the next startFingerprintAuth takes the fallback
                        // branch again.
                        val encryptedUsername = SecurityStorageUtils.encrypt(
                            biometricBean.data.username, cipher
                        )
                        val iv = cipher.iv
                        BiometricUtils.saveCipherCredentials(
                            this, userCenter, encryptedUsername, iv
                        )
                    }
                    BiometricUtils.enableFingerprint(this, userCenter)
                    BiometricUtils.saveUsernamePassword(
                        this, userCenter, biometricBean.data.username, biometricBean.data.password
                    )
                    BiometricUtils.markFingerprintPreviouslySet(this, userCenter)

                    // 完成后续流程
                    RouterUtils.openTabWithLogin(transfer, false)
                    finish()
                } else {
                    // 如果没有用户名，清除生物识别数据
                    BiometricUtils.disableFingerprint(this, userCenter)
                    BiometricUtils.saveUsernamePassword(this, userCenter, "", "")
                }
            }

        }
    }

    /**
     * Reached after completeByType calls loadConfig for source 3. Config and its lines are saved,
     * then routeIfBanoPwdNotPreset runs. Its false return opens the tabs and a true return skips
     * them. Any non-null result finishes this screen.
     */
    override fun onConfigLoaded(configData: ConfigBean?) {
        if (configData != null && configData.data != null) {
            userCenter?.saveConfig(configData.data)
            userCenter?.saveConfigLines(configData.data.lines)
        }

        if (configData != null) {
            val hasNoBanoPwd = SecurityUtils.routeIfBanoPwdNotPreset(this, userCenter, transfer)
            if (!hasNoBanoPwd) {
                RouterUtils.openTabWithLogin(transfer, false)
            }
            finish()
        }
    }

    /**
     * A null result still opens the phone code screen with an empty number, while a result with
     * null data opens nothing.
     */
    override fun onUserInfoLoaded(resultBean: UserInfoResult?) {
        if (resultBean == null) {
            RouterUtils.openPhoneEditCode(3, "")
        } else {
            if (resultBean.data != null) {
                if (!TextUtils.isEmpty(resultBean.data.mobile)) {
                    RouterUtils.openPhoneEditCode(3, resultBean.data.mobile)
                } else {
                    RouterUtils.openPhoneEditCode(3, "")
                }
            }
        }
    }

    /**
     * Loads the avatar through GlideRoundTransform(7) and greets by first name, so first_name X
     * shows "Hi X". A missing user or an empty name shows plain "Hi".
     */
    private fun refreshUserAvatarAndName() {
        requestManager?.load(userCenter?.avatar)?.transform(GlideRoundTransform(7))?.into(binding.fingerUserheader)
        val userInfo = userCenter?.userInfo
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.first_name)) {
                binding.name.setText("Hi " + userInfo.first_name)
            } else {
                binding.name.setText("Hi")
            }
        } else {
            binding.name.setText("Hi")
        }
    }

    /**
     * Shows the same greeting, then requires both BiometricUtils.username and password in memory.
     * completeByType later uses them with !! for source 2. If either is empty, it opens
     * LoginActivity from the application context in a new task and finishes.
     */
    private fun showLocalUserInfo() {
        requestManager?.load(userCenter?.avatar)
            ?.transform(GlideRoundTransform(7))?.into(binding.fingerUserheader)
        if (!TextUtils.isEmpty(userCenter?.userInfo?.first_name)) {
            binding.name.setText("Hi " + userCenter?.userInfo?.first_name)
        } else {
            binding.name.setText("Hi")
        }
        if (!TextUtils.isEmpty(BiometricUtils.username) && !TextUtils.isEmpty(BiometricUtils.password)) {
            return
        }
        val intent = Intent(application, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
        finish()
    }

    /**
     * fingerState 1 tells the popup which mode is current. The prompt starts immediately.
     */
    private fun switchToFingerMode() {
        fingerState = 1
        binding.biometricPLayout.visibility = View.VISIBLE
        binding.banoPwdLayout1.visibility = View.GONE
        startFingerprintAuth()
    }

    /**
     * Runs once a biometric unlock succeeds. Source 1 submits the stored credentials and finishes
     * without waiting for the answer. Source 2 registers with the in-memory pair, and
     * onRegisterResult finishes. Source 3 submits and loads config, finishing in onConfigLoaded.
     * Source 4 posts type 1 with the credentials and finishes. Source 0 does nothing here.
     */
    private fun completeByType() {
        if (sourceType == 1) {
            presenter.submitVerification(
                BiometricUtils.readUsername(this, userCenter),
                BiometricUtils.readPassword(this, userCenter)
            )
            finish()
            Utility.log("BiometricUtils", " biometricactivity type == 1 finish")
        } else if (sourceType == 2) {
            presenter.register(
                BiometricUtils.username!!, BiometricUtils.password!!
            )
        } else if (sourceType == 3) {
            presenter.submitVerification(
                BiometricUtils.readUsername(this, userCenter),
                BiometricUtils.readPassword(this, userCenter)
            )
            presenter.loadConfig()
        } else if (sourceType == 4) {
            BusFactory.getEventBus().post(
                EventSecurityResult(
                    1,
                    BiometricUtils.readUsername(this, userCenter),
                    BiometricUtils.readPassword(this, userCenter),
                    serverFrom
                )
            )
            finish()
        }
    }

    /**
     * Source 3 hides both left buttons in passcode mode. Focus and the keyboard arrive 500 ms
     * later through postFocusInput.
     */
    private fun switchToPasswordMode() {
        fingerState = 2
        binding.biometricPLayout.visibility = View.GONE
        binding.banoPwdLayout1.visibility = View.VISIBLE
        if (sourceType == 3) {
            binding.btnLeftBiometric.visibility = View.GONE
            binding.btnLeftPwd.visibility = View.GONE
        }
        postFocusInput()
    }

    /**
     * Picks the prompt by whether a cipher-encrypted username and an IV are stored. With both, the
     * prompt is set up from the IV; after success the ciphertext is decrypted, and it must equal
     * the stored plain username before completeByType runs. Without them, success sends the cipher
     * to verifyBiometric with isOldEncryption true. onBiometricResult then stores the encrypted
     * data, so later calls take the first branch.
     */
    private fun startFingerprintAuth() {
        Utility.log("BiometricUtils", " biometricactivity startFingerForType1Or2")
        val biometricProvider = BiometricProvider(this, true)
        // 检查是否存在新加密的凭据
        val encryptedUsername = BiometricUtils.readCipherUsername(this, userCenter)
        val iv = BiometricUtils.readCipherIv(this, userCenter)
        if (!TextUtils.isEmpty(encryptedUsername) && iv != null) {
            Utility.log("BiometricUtils666", " 新版加密 ")
            // 使用新加密方式
            biometricProvider.setCryptoData(iv)
            biometricProvider.setKeyInvalidation(false)
            biometricProvider.authenticate({ cipher ->
                if (cipher != null) {
                    try {
                        val encryptedPwd = BiometricUtils.readCipherUsername(this, userCenter)
                        Utility.log("BiometricUtils666", " 解密 encryptedPwd " + encryptedPwd)
                        if (encryptedPwd != null) {
                            val realPwd = SecurityStorageUtils.decrypt(encryptedPwd, cipher)
                            Utility.log("BiometricUtils666", " 解密后 realPwd ")

                            // 校验解密结果是否与本地保存的用户名一致
                            if (realPwd != BiometricUtils.readUsername(this, userCenter)) {
                                Utility.log("BiometricUtils666", " 解密后 新旧不一致 ")
                                showToast(R.string.finger_failed)
                                return@authenticate
                            }
                            Utility.log("BiometricUtils", " biometricactivity authenticate -------------------")
                            Utility.log("BiometricUtils666", " 解密后 新旧一致 ")
                            // While an announcement is visible, a successful unlock is dropped
                            // without completing.
                            if (AnnouncementUtils.announcementVisible) {
                                return@authenticate
                            }
                            completeByType()
                        }
                    } catch (e: Exception) {
                        // Any exception from reading or decrypting ends with the same toast as a
                        // mismatch.
                        Utility.log("BiometricUtils666", "Exception finger_failed ")
                        showToast(R.string.finger_failed)
                    }
                }
            }, { errorCode, errString -> // 错误回调
                // 5、10、13 为取消类错误码，不提示
                if (errorCode != 5 && errorCode != 13 && errorCode != 10 && errString.isNotBlank()) {
                    showErrorToast(errString)
                    // Error 15 tells the presenter biometrics are disabled, with no cipher. It
                    // then moves this screen to passcode only, with supportType 2 and the more
                    // menu hidden, on the UI thread.
                    if (errorCode == 15) {
                        presenter.verifyBiometric("disabled", null, false)
                        runOnUiThread {
                            supportType = 2
                            switchToPasswordMode()
                            binding.moreBtn.visibility = View.GONE
                            binding.moreLine.visibility = View.GONE
                        }
                    }
                } else if (errorCode != 5 && errorCode != 13 && errorCode != 10) {
                    redirectToLogin()
                }
            }, this)
        } else {
            // 兼容旧版本，尝试自动迁移密码到新加密方式
            biometricProvider.authenticate({ cipher ->
                if (cipher != null) {
                    Utility.log("BiometricUtils666", " 旧版加密 ")

                    presenter.verifyBiometric("enabled", cipher, true)
                }
            }, { errorCode, errString ->  // 错误回调
                if (errorCode != 5 && errorCode != 13 && errorCode != 10 && errString.isNotBlank()) {
                    showErrorToast(errString)
                }
            }, this)
        }
    }


    /**
     * Reached only from onClick for source 0. Any success, even with a null cipher, goes to
     * verifyBiometric with isOldEncryption false. Errors only show a toast.
     */
    private fun startFingerAuth() {
        val biometricProvider = BiometricProvider(this, true)
        biometricProvider.authenticate({ cipher ->
            presenter.verifyBiometric("enabled", cipher, false)
        }, { errorCode, errString ->
            // 错误回调
            if (errorCode != 5 && errorCode != 13 && errorCode != 10 && errString.isNotBlank()) {
                showErrorToast(errString)
            }
        }, this)
    }

    /**
     * The popup's three entries map, in order, to finger mode, passcode mode and logout.
     */
    override fun onFirstItemClick() {
        switchToFingerMode()
    }

    override fun onSecondItemClick() {
        switchToPasswordMode()
    }

    override fun onThirdItemClick() {
        redirectToLogin()
    }

    /**
     * Logs out, then finishes the activities tracked by MyApplication. LoginActivity is started
     * from the application context, which is why FLAG_ACTIVITY_NEW_TASK is needed.
     */
    private fun redirectToLogin() {
        //退出登录
        UserCenterFactory.getInstance(application).logout()
        if (MyApplication.instance() != null) {
            MyApplication.instance()!!.finishAllActivities()
        }
        val intent = Intent(application, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }


    override fun onClick(v: View?) {
        // Taps landing too close together are dropped before dispatch.
        if (BankUtil.isDoubleClick()) {
            return
        }

        when (v?.id) {
            R.id.skip_btn -> {
                RouterUtils.openTabWithLogin(transfer, false)
                finish()
            }

            // Source 0 uses startFingerAuth, while other sources re-run the unlock prompt.
            R.id.finger_layout_l -> if (sourceType == 0) {
                startFingerAuth()
            } else {
                startFingerprintAuth()
            }

            // opt_more hides the keyboard before opening the popup; more_btn opens the same popup
            // without hiding it.
            R.id.opt_more -> {
                hideKeyboard(this)
                SecurityChoosePopupWindow(
                    this, supportType, fingerState, supportLoginOut, this
                ).showPopupWindow()
            }

            R.id.more_btn -> {
                SecurityChoosePopupWindow(
                    this, supportType, fingerState, supportLoginOut, this
                ).showPopupWindow()
            }

            R.id.forget_pwd -> presenter.sendBindEmailCode()
            // Both left buttons leave the same way a supported back press does.
            R.id.btn_left_biometric -> {
                sendSecurityResult()
                finish()
            }

            R.id.btn_left_pwd -> {
                sendSecurityResult()
                finish()
            }
        }
    }

    private fun postFocusInput() {
        // Waits 500 ms before making the passcode field focusable, focusing it and raising the
        // keyboard.
        handler.postDelayed({
            if (binding.splitEdit2 != null) {
                binding.splitEdit2.setFocusable(true)
            }
            if (binding.splitEdit2 != null) {
                binding.splitEdit2.setFocusableInTouchMode(true)
            }
            if (binding.splitEdit2 != null) {
                binding.splitEdit2.requestFocus()
            }
            Utility.showKeyboard(
                binding.splitEdit2
            )
        }, 500)
    }

    /**
     * Rewrites sourceType to 0 and shows the biometric layout with the skip button and checkbox. A
     * user known to be logged out finishes, but the remaining view updates below still run. With
     * no enrolled biometrics, a dialog explains it.
     */
    private fun showPasswordLogin() {
        sourceType = 0
        binding.biometricPLayout.visibility = View.VISIBLE
        binding.banoPwdLayout1.visibility = View.GONE
        refreshUserAvatarAndName()
        if (userCenter != null && !userCenter!!.isLoggedIn) {
            finish()
        }
        binding.skipBtn.visibility = View.VISIBLE
        binding.fingerCheck.visibility = View.VISIBLE
        binding.optMore.visibility = View.GONE
        Utility.hideKeyboard(binding.splitEdit2)
        if (BiometricUtils.hasNoEnrolledBiometrics(this)) {
            showNoBiometricsDialog()
        }
    }

    /**
     * Shown for source 4 when neither channel is available. Dismissing only closes the dialog and
     * leaves this screen open. Exceptions from building or showing it are printed and dropped.
     */
    private fun showNoAnyChannelDialog() {
        try {
            val customDialog = CustomDialog2.Builder(this).setMessage(getString(R.string.bano_pwd_change_error4)).setPositiveButton(
                getString(R.string.btn_yes),
                object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface?, i: Int) {
                        di?.dismiss()
                    }
                }).create()
            customDialog?.setCanceledOnTouchOutside(false)
            customDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showNoBiometricsDialog() {
        try {
            if (noBiometricsDialog == null) {
                noBiometricsDialog =
                    CustomDialog2.Builder(this).setMessage(getString(R.string.bano_biometrics_no))
                        .setPositiveButton(
                            getString(R.string.btn_yes),
                            object : DialogInterface.OnClickListener {
                                override fun onClick(di: DialogInterface?, i: Int) {
                                    di?.dismiss()
                                }
                            }).create()
                noBiometricsDialog?.setCanceledOnTouchOutside(false)
            }
            noBiometricsDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
