/*
 * Pairs an Int code and msg text with one TransactionData payload.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class TransactionResult(
    var code: Int,
    var msg: String,
    var data: TransactionData
) : Serializable
