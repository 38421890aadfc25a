/*
 * Wraps a code and message around a list of grouped transaction entries.
 */
package com.lanlaren.app.model

@JsonBean
data class TransactionData(val code:Int, val msg:String,val data: List<TransactionDataBean>)
