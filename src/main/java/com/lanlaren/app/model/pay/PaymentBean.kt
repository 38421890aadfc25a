/*
 * Holds one payment entry as a Serializable data class. Every field is a mutable String, including
 * the fee, which is kept alongside a separate display_fee text rather than as a number.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class PaymentBean(
    /** 支付渠道 */
    var channel: String,
    /** 支付service */
    var url: String,
    /** 业务id */
    var id: String,
    var create_time: String,
    /** 支付类型 */
    var payment_type: String,
    /** 支付方式描述 */
    var display_name: String,
    /** 支付方式图片 */
    var full_icon: String,
    /** 手续费 */
    var fee: String,
    var display_fee: String
) : Serializable {
}
