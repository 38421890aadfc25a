/*
 * Envelope of code and msg whose data is a CurrentFundingSourceSurveysBean declared as non-null.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class CurrentFundingSourceSurveys(
    var code:Int,
    var msg:String,
    var data:CurrentFundingSourceSurveysBean
) {

}
