/*
 * Holds a mutable list of Forms alongside recipient type and recipient text strings.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BankFieldsData2(
    var forms:ArrayList<Forms>,
    var recipient_type:String,
    var recipient_txt:String
)
