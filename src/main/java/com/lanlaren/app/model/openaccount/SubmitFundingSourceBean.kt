/*
 * Record of a submitted funding source; equality, hashing and copy cover all eight non-null,
 * mutable properties.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class SubmitFundingSourceBean(
    var status: Int,
    var uid: String,
    var step: String,
    var flow: String,
    var id: String,
    var create_time: String,
    var modify_stamp: String,
    var survey_type: Int
)
