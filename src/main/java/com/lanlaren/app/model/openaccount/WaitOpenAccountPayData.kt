/*
 * Carries a pending account-opening payment's URL and its chosen account type.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class WaitOpenAccountPayData(
    var pay_url: String,

    //账户类型
    var account_type: OpenAccountPayAccountListBean
)
