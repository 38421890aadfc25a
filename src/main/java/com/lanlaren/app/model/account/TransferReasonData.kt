/*
 * Serializable holder wrapping a mutable ArrayList of TransferReasonBean entries as reasons.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean
import java.io.Serializable
import java.util.ArrayList

@JsonBean
data class TransferReasonData (
    var reasons:ArrayList<TransferReasonBean>
):Serializable
