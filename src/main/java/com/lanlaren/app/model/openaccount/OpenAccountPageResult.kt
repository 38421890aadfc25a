/*
 * Response wrapper pairing a status code and message with one open-account page.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class OpenAccountPageResult(
    var code: Int,
    var msg: String,
    var data: OpenAccountPageBean
)
