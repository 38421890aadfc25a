/*
 * Payload with a single Boolean field, pass, which ValidateMsgBean carries as its data.
 */
package com.lanlaren.app.model

@JsonBean
data class ValidateMsg(var pass:Boolean)
