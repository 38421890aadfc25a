/*
 * Answer with code, msg and, when present, the AdditionalInfoData; data may be null.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AdditionalInfoResult(
    var code: Int,
    var msg: String,
    var data: AdditionalInfoData?
)
