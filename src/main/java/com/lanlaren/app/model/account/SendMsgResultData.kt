/*
 * Carries a format string and a Long expired value; Java Serializable.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class SendMsgResultData(
    var format: String,
    var expired: Long,
) : Serializable
