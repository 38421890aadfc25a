/*
 * Pairs a numeric status code and a message with a TransferData payload.
 */
package com.lanlaren.app.model.transfer

import com.lanlaren.app.model.JsonBean

@JsonBean
data class TransferResult(val code: Int, val msg: String, var data: TransferData)
