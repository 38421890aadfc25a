/*
 * Pairs an Int code and message with a RequestSearchInfoData payload.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
class RequestSearchInfoResult (
        var code:Int,
        var msg:String,
        var data: RequestSearchInfoData
)
