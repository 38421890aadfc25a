/*
 * Response envelope: a code and message wrapping one LanguageListBean payload.
 */
package com.lanlaren.app.model.setting

import com.lanlaren.app.model.JsonBean

@JsonBean
data class LanguageList(
    var code: Int,
    var msg: String,
    var data: LanguageListBean
)
