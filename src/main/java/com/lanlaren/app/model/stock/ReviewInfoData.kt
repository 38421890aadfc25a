/*
 * Holds the single info string that ReviewInfo carries as its data.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class ReviewInfoData(
    val info: String
)
