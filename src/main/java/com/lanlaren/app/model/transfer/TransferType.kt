/*
 * Holds one transfer category as id, code and description strings, all mutable and non-nullable.
 */
package com.lanlaren.app.model.transfer

import com.lanlaren.app.model.JsonBean

@JsonBean
data class TransferType(
    var id: String,
    var code: String,
    var description: String,
)
