/*
 * Pairs an Int code and msg text with one UnionFeeData payload.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class UnionFee(
    var code: Int,
    var msg: String,
    var data: UnionFeeData
) : Serializable
