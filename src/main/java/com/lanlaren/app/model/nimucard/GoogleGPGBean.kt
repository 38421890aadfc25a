/*
 * Carries the single string field encryptStr, used as the data payload of GoogleGPGResult.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class GoogleGPGBean(
    var encryptStr: String
)
