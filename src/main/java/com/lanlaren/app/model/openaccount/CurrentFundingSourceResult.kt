/*
 * Envelope of code and msg around one non-null CurrentFundingSourceBean, the same shape as
 * AddressDenyResult.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class CurrentFundingSourceResult(
    var code:Int,
    var msg:String,
    var data:CurrentFundingSourceBean
) {
}
