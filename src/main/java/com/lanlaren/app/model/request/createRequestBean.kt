package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

import java.io.Serializable
import java.util.ArrayList

/**
 * 创建支付订单返回的订单数据bean
 */
@JsonBean
data class createRequestBean(var order_id:String,var bill_id:String,var href:String,var share_content:String
,var payers:ArrayList<RequestPersionBean>):Serializable
