/*
 * Describes one pay option: type ids, auto and default flags, a min_amount kept as a string, an
 * href, a PayItemConfig and a PayIDData.
 */
package com.lanlaren.app.model.addMoney

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class PayListItem(
    var icon: String,
    var name: String,
    var auto: Boolean,
    var description: String,
    var payment_type: String,
    var payment_type_id: String,
    var default: Boolean,
    var min_amount: String,
    var href: String,
    var config: PayItemConfig,
    var data: PayIDData
): Serializable
