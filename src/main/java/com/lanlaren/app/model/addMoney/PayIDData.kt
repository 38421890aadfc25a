/*
 * Wraps a single pay_id string, which each PayListItem carries as its data.
 */
package com.lanlaren.app.model.addMoney

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class PayIDData(
    var pay_id: String
): Serializable
