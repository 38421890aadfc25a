/*
 * Pairs an integer code and msg text with a SecurityData payload.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class SecurityResult(var code: Int, var msg: String, var data: SecurityData)
