/*
 * Carries one person's uid, name, avatar, two amount strings and an Int type, and can go through
 * Java serialization.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class RequestPersionBean(
    var uid:String ,
    var user_name:String ,
    var avatar:String ,
    var amount:String ,
    var amount_dis:String ,
    var type:Int ):Serializable{
}
