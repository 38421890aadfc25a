/*
 * Wraps the TransferType entries in a mutable, non-nullable ArrayList held in categories.
 */
package com.lanlaren.app.model.transfer

import com.lanlaren.app.model.JsonBean

@JsonBean
data class TransferTypeData(
    var categories: ArrayList<TransferType>,
)
