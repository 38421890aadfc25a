/*
 * Holds two boolean flags, can_be_return and can_be_logout, plus integer security_mode.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class SecurityData(
    var can_be_return: Boolean,
    var can_be_logout: Boolean,
    var security_mode: Int
)
