/*
 * Holds observable login form fields, loading and agreement flags, the chosen country code and
 * button enablement; each MutableLiveData starts empty until a caller sets it.
 */
package com.lanlaren.app.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoginViewModel : ViewModel() {
    // 登录表单数据
    var phone = MutableLiveData<String>()
    var password = MutableLiveData<String>()
    var captcha = MutableLiveData<String>()
    
    // UI状态
    var agreementChecked = MutableLiveData<Boolean>()
    var loading = MutableLiveData<Boolean>()
    
    // 国家选择
    var countryCode = MutableLiveData<String>()
    
    // 按钮状态
    var loginEnabled = MutableLiveData<Boolean>()
    var agreeEnabled = MutableLiveData<Boolean>()
}
