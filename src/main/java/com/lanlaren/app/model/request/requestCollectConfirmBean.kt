package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

/**
 * 收款确认bean
 */
@JsonBean
class requestCollectConfirmBean(var order_id:String,var amount:String,var status:Int)
