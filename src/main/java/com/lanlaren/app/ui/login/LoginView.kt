/*
 * Callbacks a login screen implements to receive loaded config, a send-message result with the
 * chosen country code and prefix, and a picked country.
 */
package com.lanlaren.app.ui.login

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.CountryBean
import com.lanlaren.app.model.account.ConfigBean
import com.lanlaren.app.model.account.SendMsgResult

interface LoginView : BaseView {
    // 定义登录页面特有的方法
    fun onConfigLoaded(configBean: ConfigBean?)
    fun onSendMsgResult(result: SendMsgResult?, selectCountryCode: String, selectTelPre: String)
    fun onCountrySelected(countryBean: CountryBean?)
}
