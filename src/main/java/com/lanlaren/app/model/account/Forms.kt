/*
 * Groups a currency's list of Fields with common entries, recipient type and PaymentType into one
 * form.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class Forms(
    var currency: String,
    var fields: ArrayList<Fields>,
    var commons: ArrayList<String>,
    var recipient_type: String,
    var payment_type:  PaymentType,
){
}
