/*
 * Wraps a response code, message and MultiAccountListData payload in one bean.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class MultiAccountList(
    var code: Int,
    var msg: String,
    var data: MultiAccountListData,
)
