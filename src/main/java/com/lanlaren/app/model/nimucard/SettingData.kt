/*
 * Holds four boolean switches, online, wireless, atm and cross_border, all required.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class SettingData(
    var online: Boolean,
    var wireless: Boolean,
    var atm: Boolean,
    var cross_border: Boolean
)
