/*
 * Callbacks through which the language presenter delivers app config, user config and the language
 * upload result.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.ConfigBean

interface LanguageChangeActivityView: BaseView {
    fun showConfig(config: ConfigBean?)
    fun showUserConfig(config: ConfigBean?)
    fun onLanguageResult(result: BaseResult?)
}
