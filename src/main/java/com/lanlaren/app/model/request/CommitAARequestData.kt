/*
 * Ties an id and a bill id to a mutable list of Payers.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean
import java.util.ArrayList

@JsonBean
data class CommitAARequestData(
        var id: String,
        var bill_id: String,
        var payers: ArrayList<Payers>
)
