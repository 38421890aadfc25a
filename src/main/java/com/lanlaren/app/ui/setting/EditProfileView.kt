/*
 * Callbacks through which EditProfilePresenter hands the profile screen the result of each
 * successful request: user info, the two verification codes, the avatar change and the image
 * upload.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.model.upload.UploadImageBean

interface EditProfileView : BaseView {
    fun onUserInfoLoaded(user: UserInfoResult?)
    fun onEmailCodeSent(result: SendCodeForBindEmailResult?)
    fun onAvatarUpdated(result: BaseResult?)
    fun onMobileCodeSent(result: SendCodeForBindEmailResult?)
    fun onImageUploaded(bean: UploadImageBean?)
}
