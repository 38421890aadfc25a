/*
 * Groups a list of TransactionBean entries under one groupname string.
 */
package com.lanlaren.app.model

@JsonBean
data class TransactionDataBean(val groupname: String,val data:List<TransactionBean>)
