/*
 * Data class holding des text, an Int sort, the Boolean flags defaults and selected, and the
 * String ids id and survey_id.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class CurrentFundingSourceSurveysAnswers(
    var des:String,
    var sort:Int,
    var defaults:Boolean,
    var selected:Boolean,
    var id:String,
    var survey_id:String
) {
}
