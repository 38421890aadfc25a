/*
 * Describes one group of TransferBean flows, with its title, id and month, and income, expense,
 * incoming and outgoing amounts all kept as strings, so any arithmetic must parse them first.
 */
package com.lanlaren.app.model.transfer

import com.lanlaren.app.model.JsonBean
import java.util.ArrayList

@JsonBean
data class TransferGroup(var title:String,
                         var group_id:String,
                         var income:String,
                         var expense:String,
                         var incoming:String,
                         var outgoing:String,
                         var month:String,
                         var flows:ArrayList<TransferBean>)
