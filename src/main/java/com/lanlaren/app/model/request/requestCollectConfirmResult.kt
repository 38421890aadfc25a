package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

/**
 * 收款确认请求结果集
 */
@JsonBean
class requestCollectConfirmResult(var code:Int,var msg:String,var data:requestCollectConfirmBean)
