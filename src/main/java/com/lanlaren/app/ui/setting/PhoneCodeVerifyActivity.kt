/*
 * Screen where the user types a received code; the routed type picks which presenter method checks
 * the code and which one resends it. When the code input reports completion, message 100 on the
 * handler calls submitCode, which passes the entered text to the presenter method for that type.
 * Results arrive through the view callbacks, and the verify and confirm ones route onward on a
 * non-null result and clear the field on a null one. A 60-second countdown keeps resend disabled
 * and restarts after each resend, and with type 3 both back and the left button broadcast
 * "finish_emailorphone" instead of finishing.
 */
package com.lanlaren.app.ui.setting

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.al.open.OnInputListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.databinding.ActivityPhoneCodeVerifyBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.closeAccount.closeAccountSubmit
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.OpenAccountUtils
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.Utility
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField

@Route(path = "/app/phone_edit_code")
class PhoneCodeVerifyActivity : EmailOrPhoneBasePresenterActivity<PhoneCodeVerifyActivityPresenter>(), PhoneCodeVerifyActivityView {
    lateinit var viewBinding: ActivityPhoneCodeVerifyBinding
    /**
     * Holds every countdown subscription, including ones added on resend; disposed in onDestroy so
     * no tick touches the view after the activity is destroyed.
     */
    private val countdownDisposables = CompositeDisposable()
    override fun getLayoutId(): Int =
        0

    @Autowired(name = "type")
    @JvmField
    var type = 0

    /**
     * Injected from the "phone" extra; shown in the header and passed to verifyPhoneCode and
     * sendPhoneCode for type 0.
     */
    @Autowired(name = "phone")
    @JvmField
    var phone=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPhoneCodeVerifyBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        SoftHideKeyBoardUtil.assistActivity(this)
        initViews()
        startCountdown()
        // For type 3 back only broadcasts "finish_emailorphone" and does not finish this activity
        // itself; for other types the callback disables itself before re-dispatching, otherwise
        // the dispatcher would call it again instead of running the default back handling.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if(type==3){
                    val localLogoutManager = LocalBroadcastManager.getInstance(this@PhoneCodeVerifyActivity)
                    val i = Intent()
                    i.action = "finish_emailorphone"
                    localLogoutManager.sendBroadcast(i)
                }else{
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })


    }

    /**
     * Message 100 comes from onInputFinished; going through this handler runs submitCode on the
     * main thread.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(msg.what==100){
                //验证码输入完成，可以开始请求验证接口了
                submitCode()
            }
        }
    }

    /**
     * Focus and keyboard are delayed by 300 ms, as on the phone entry screen.
     */
    private fun scheduleFocus() {
        handler.postDelayed({
            viewBinding?.let {
                it.phonecodeEdit.isFocusable = true
                it.phonecodeEdit.isFocusableInTouchMode = true
                it.phonecodeEdit.requestFocus()

                Utility.showSoftInput(it.phonecodeEdit)
            }
        }, 300)
    }

    fun initViews() {
        viewBinding.let {
            // login_3 is a format string whose argument is the phone value.
            it.phoneInfo.text = String.format(getString(R.string.login_3), phone)
            it.backBtnLayout.btnLeft.setOnClickListener(this)
            it.resendCode.setOnClickListener(this)
            scheduleFocus()
            it.phonecodeEdit.setOnInputListener(object : OnInputListener() {
                override fun onInputChanged(p0: String?) {
                    super.onInputChanged(p0)
                }

                // p0 is not used; submitCode reads the entered text again from phonecodeEdit.
                override fun onInputFinished(p0: String?) {
                    handler.sendEmptyMessage(100)
                }

            })
        }
    }

    override fun onDestroy() {
        countdownDisposables.dispose()
        super.onDestroy()
    }

    private fun startCountdown() {
        // intervalRange(0, 60, 0, 1 s) emits 0 to 59, the first at once and then one per second,
        // so the label counts "(60s)" down to "(1s)"; completion after the last tick restores the
        // plain text and re-enables resend, and observeOn keeps all view updates on the main
        // thread.
        countdownDisposables.add(Flowable.intervalRange(0,60,0,1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext({
                //倒计时，显示剩余秒数(60-it)s
                viewBinding.let {bind->
                    bind.resendCode.setEnabled(false)
                    bind.resendCode.text = Html.fromHtml(getString(R.string.login_button_text6)+" ("+(60-it)+"s)")
                }
            })
            .doOnComplete({
                viewBinding.let {bind->
                    bind.resendCode.setText(getString(R.string.login_button_text6))
                    bind.resendCode.setEnabled(true)
                }
            })
            .subscribe())
    }

    /**
     * Types outside 0 to 3 submit nothing.
     */
    private fun submitCode() {
        //type不同，调用不同接口,0校验手机验证码，1确认绑定手机，2确认新邮箱,3校验邮箱验证码
        var code = viewBinding.phonecodeEdit.text.toString()
        when(type){
            0-> presenter.verifyPhoneCode(code,phone)
            1-> presenter.confirmBindCode(code)
            2-> presenter.confirmNewEmailCode(code)
            3-> presenter.verifyEmailCode(code)
        }
    }

    /**
     * A non-null result opens the verify-success screen with 2; a null one clears the field so the
     * code can be typed again.
     */
    override fun onVerifyResult(baseResult: BaseResult?) {
        baseResult?.let {
            RouterUtils.openVerifySuccess(2)
        }
        if(baseResult==null){
            viewBinding.phonecodeEdit.setText("")
        }

    }

    /**
     * Same pattern: success opens the email edit screen with 1.
     */
    override fun onConfirmBindResult(baseResult: BaseResult?) {
        baseResult?.let {
            RouterUtils.openEmailEdit(1)
        }
        if(baseResult==null){
            viewBinding.phonecodeEdit.setText("")
        }
    }

    override fun onEmailCodeVerified(result: SendCodeForBindEmailResult?) {
        result?.let {
            // A non-empty msg is shown through showErrorMessage with kind 1 even though the result
            // is a success.
            if(!TextUtils.isEmpty(it.msg)){
                showErrorMessage(1,it.msg)
            }
        }
        // The navigation below runs only for a non-null result. A null result clears the
        // field.
        var helper = OpenAccountUtils()
        // When isAccountAllowed(0, userCenter) is false the DOB screen opens with 3; otherwise the
        // password screen opens with 1 and an empty second argument.
        if(result!=null && !helper.isAccountAllowed(0,userCenter)){
            //未申请银行账号，直接跳转到DOB填写生日界面
            RouterUtils.openBanoPasswordDob(3)
        }else if(result!=null){
            //直接跳转到输入密码界面
            RouterUtils.openBanoPasswordSetWithBirth(1,"")
        }
        if(result==null){
            viewBinding.phonecodeEdit.setText("")
        }
    }

    /**
     * Only a non-null result is handled: its msg is shown when non-empty, then result.data.msg is
     * passed to the close-account result screen.
     */
    override fun onCloseAccountSubmitted(result: closeAccountSubmit?) {
        result?.let {
            if(!TextUtils.isEmpty(result.msg)) {
                showErrorMessage(1, result.msg)
            }
            RouterUtils.openCloseAccountReasonResult(result.data.msg)

        }

    }

    /**
     * Reports a successful resend; a null result shows nothing.
     */
    override fun onCodeSent(result: SendCodeForBindEmailResult?) {
        result?.let {
            showErrorMessage(1, getString(R.string.email_send_success))
        }
    }

    override fun onConfirmNewEmailResult(baseResult: BaseResult?) {
        baseResult?.let {
            if(!TextUtils.isEmpty(it.msg)){
                showErrorMessage(1,it.msg)
            }
        }
        //绑定新邮箱成功，检查是否已经申请银行账号,未申请，跳转输入DOB，申请则直接提交注销
        var helper = OpenAccountUtils()
        // Mirrors onEmailCodeVerified, but the DOB screen gets 2 and an allowed account goes
        // straight to presenter.submitCloseAccount.
        if(baseResult!=null && !helper.isAccountAllowed(0,userCenter)){
            //未申请银行账号，直接跳转到DOB填写生日界面
            RouterUtils.openBanoPasswordDob(2)
        }else if(baseResult!=null){
            presenter.submitCloseAccount()
        }
        if(baseResult==null){
            viewBinding.phonecodeEdit.setText("")
        }
    }

    override fun onClick(v: View?) {
        if (!BankUtil.isDoubleClick()) {
            when (v?.id) {
                R.id.btn_left -> {
                    // Same type 3 rule as the back callback registered in onCreate.
                    if(type==3){
                        val localLogoutManager = LocalBroadcastManager.getInstance(this@PhoneCodeVerifyActivity)
                        val i = Intent()
                        i.action = "finish_emailorphone"
                        localLogoutManager.sendBroadcast(i)
                    }else{
                        this@PhoneCodeVerifyActivity.finish()
                    }
                }
                R.id.resend_code->{
                    // Resend follows the same type numbering as submitCode but calls the send
                    // methods.
                    when(type){
                        0->presenter.sendPhoneCode(phone)
                        1->presenter.sendUnbindPhoneCode()
                        2->presenter.sendUnbindEmailCode()
                        3->presenter.sendBindEmailCode()
                    }
                    // The countdown restarts for any type, even one with no matching send, and its
                    // subscription joins countdownDisposables.
                    startCountdown()
                }
            }
        }
    }

}
