/*
 * Holds one transaction's name, count, time and state, all kept as strings.
 */
package com.lanlaren.app.model

@JsonBean
data class TransactionBean(val name:String,val count: String,val time:String,val state:String)
