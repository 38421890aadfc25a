/*
 * Holds a prev string, a current string and the list of survey questions in one mutable data
 * object.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

import java.util.ArrayList

@JsonBean
data class CurrentFundingSourceSurveysBean(
    var prev: String,
    var current: String,
    // 问卷列表
    var surveys: ArrayList<CurrentFundingSourceSurveysContent>
)
