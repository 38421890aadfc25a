/*
 * Describes one survey question: its display text, placeholder, sort number, type codes, current
 * value, routing flag and its list of answer options.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

import java.util.ArrayList

/**
 * Every property is a mutable var, so a question's value can be overwritten in place.
 */
@JsonBean
data class CurrentFundingSourceSurveysContent(
    var code: String,
    var des: String,
    var placeholder: String,
    var sort: Int,
    // 是否是选填字段
    var optional: Boolean,
    var id: String,
    var survey_type: Int,
    var field_type: Int,
    var value: String,
    var dynamic_routing: Boolean,
    // 答选项内容
    var answers: ArrayList<CurrentFundingSourceSurveysAnswers>,
)
