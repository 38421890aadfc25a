/*
 * Wraps a code, message and TransferClassifyData payload; Serializable like its payload.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class TransferClassify(
    var code: Int,
    var msg: String,
    var data: TransferClassifyData
) : Serializable
