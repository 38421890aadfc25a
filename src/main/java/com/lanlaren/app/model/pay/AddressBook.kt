/*
 * Holds one contact's name parts, mobile number and extra text, each optional.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AddressBook(
    //名字
    var first_name:String?,
    var mid_name:String?,
    var last_name:String?,
    var mobile:String?,
    var other: String?,
    )
