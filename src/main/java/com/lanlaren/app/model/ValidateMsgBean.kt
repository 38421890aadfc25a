/*
 * Data class pairing an Int code and a String msg with a ValidateMsg payload held in data.
 */
package com.lanlaren.app.model

@JsonBean
data class ValidateMsgBean(var code:Int,var msg:String,var data:ValidateMsg)
