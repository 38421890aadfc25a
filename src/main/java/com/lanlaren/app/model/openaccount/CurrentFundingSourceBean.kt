/*
 * Data class of seven mutable fields: survey_type and status are Int, the rest are String, and
 * none is nullable.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class CurrentFundingSourceBean(
    var uid:String,
    var step:String,
    var source:String,
    var flow:String,
    var id:String,
    var survey_type:Int,
    var status:Int
) {


}
