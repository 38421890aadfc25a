package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

/**
 * 创建支付订单请求返回的数据bean
 */
@JsonBean
class createRequestResult(var code:Int,var msg:String,var data:createRequestBean)
