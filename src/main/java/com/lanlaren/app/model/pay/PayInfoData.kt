/*
 * Payload held in PayInfo.data, combining a Navi, an Option and an Instruction with an icon
 * string, a RollOut and des_roll_out_amount text.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class PayInfoData (
    var navi: Navi,
    var option: Option,
    var instruction: Instruction,
    var icon: String,
    var all_roll_out: RollOut,
    var des_roll_out_amount: String
    ) : Serializable
