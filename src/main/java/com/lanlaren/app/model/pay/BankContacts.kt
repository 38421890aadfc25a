/*
 * Wraps bank contacts data with a response code and message.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BankContacts(
    var code: Int ,
    var msg: String,
    var data: BankContactsData,
)
