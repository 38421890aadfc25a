/*
 * Holds one page of transfer results: income and expense totals as strings, a TransferGroup list,
 * and flags for whether a next and a previous page exist.
 */
package com.lanlaren.app.model.transfer

import com.lanlaren.app.model.JsonBean
import java.util.ArrayList

@JsonBean
data class TransferData(var income: String,
                        var expense :String,
                        var groups:ArrayList<TransferGroup>,
                        var has_next: Boolean,
                        var has_prev: Boolean)
