/*
 * Lets the presenter return each request's result to the screen, alongside BaseView methods such
 * as showLoading and showEmptyView; every result parameter may be null.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.biometric.BiometricBean
import com.lanlaren.app.model.closeAccount.CloseAccountReason
import com.lanlaren.app.model.openaccount.OpenAccount
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.model.upload.UploadImageBean
import javax.crypto.Cipher

interface UserCenterView : BaseView {
    fun showCloseAccountReason(reason: CloseAccountReason?)
    /**
     * openAfterLoad is echoed from the request so the view can chain an open-account check; data
     * is null when the request failed.
     */
    fun showAccountList(data: AccountList?, openAfterLoad: Boolean)
    /**
     * state comes back unchanged from openAccount; account is null on failure.
     */
    fun showOpenAccount(account: OpenAccount?, state: Int)
    fun showUserInfo(result: UserInfoResult?)
    /**
     * The cipher given to authenticate comes back as it was, together with the result.
     */
    fun showBiometricResult(result: BiometricBean?, cipher: Cipher?)
    fun showBindEmailCode(result: SendCodeForBindEmailResult?)
    fun onAvatarUpdated(result: BaseResult?)
    fun showUploadedImages(result: UploadImageBean?)
}
