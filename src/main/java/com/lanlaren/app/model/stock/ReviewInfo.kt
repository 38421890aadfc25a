/*
 * Pairs a numeric code and a message with one ReviewInfoData payload.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class ReviewInfo(
    val code: Int,
    val msg: String,
    val data: ReviewInfoData
)
