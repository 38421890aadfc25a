/*
 * Callbacks PhoneActivityPresenter uses to deliver the fetched country code and the send-code
 * result.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.CountryBean
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult

interface PhoneActivityView : BaseView{
    fun showCountryCode(countryBean: CountryBean?)
    fun onSendCodeResult(result: SendCodeForBindEmailResult?)
}
