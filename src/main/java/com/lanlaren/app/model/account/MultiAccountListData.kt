/*
 * Holds the supports list of MultiAccountBean entries carried by MultiAccountList.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class MultiAccountListData(
    var supports: List<MultiAccountBean>,
)
