/*
 * Wraps a numeric code and message around one required SubmitStateCheckResultData payload.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class SubmitStateCheckResult(
    var code: Int,
    var msg: String,
    var data: SubmitStateCheckResultData
)
