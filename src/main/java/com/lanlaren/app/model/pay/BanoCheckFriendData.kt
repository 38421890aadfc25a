/*
 * Carries a fuid, name, mobile number, and separate first and last names.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BanoCheckFriendData(
    var fuid: String,
    var name: String,
    var mobile: String,
    var first_name: String,
    var last_name: String
)
