/*
 * Single-field holder for a Long expired value.
 */
package com.lanlaren.app.model.setting

import com.lanlaren.app.model.JsonBean

@JsonBean
data class SendCodeForBindEmailBean (
    var expired:Long
)
