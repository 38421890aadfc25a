/*
 * Data class pairing an Int code and a String msg with a UserInfoData payload; it implements
 * java.io.Serializable.
 */
package com.lanlaren.app.model

import java.io.Serializable

@JsonBean
data class UserInfoResult(
        var code:Int,
        var msg:String,
        var data: UserInfoData
):Serializable {

}
