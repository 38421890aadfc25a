/*
 * Pairs a read-only integer code and message with a replaceable TransferTypeData payload.
 */
package com.lanlaren.app.model.transfer

import com.lanlaren.app.model.JsonBean

@JsonBean
data class TransferTypeResult(val code: Int, val msg: String, var data: TransferTypeData)
