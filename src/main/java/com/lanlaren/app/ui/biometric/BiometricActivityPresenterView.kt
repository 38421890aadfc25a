/*
 * Lists the callbacks BiometricActivityPresenter uses to return each request's outcome to its
 * screen. Every result is nullable, and several presenter methods pass null when their request
 * fails.
 */
package com.lanlaren.app.ui.biometric

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.RegisterBean
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.model.account.ConfigBean
import com.lanlaren.app.model.biometric.BiometricBean
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import javax.crypto.Cipher

interface BiometricActivityPresenterView : BaseView {
    /**
     * register receives the flag given to verifyBiometric, together with its cipher.
     */
    fun onBiometricResult(result: BiometricBean?, cipher: Cipher?, register: Boolean)
    fun onConfigLoaded(result: ConfigBean?)
    fun onRegisterResult(result: RegisterBean?)
    fun onUserInfoLoaded(result: UserInfoResult?)
    fun onEmailCodeSent(result: SendCodeForBindEmailResult?)
    fun onVerifyResult(baseResult: BaseResult?, code: String?)
    fun onSecurityResult(baseResult: BaseResult?)
}
