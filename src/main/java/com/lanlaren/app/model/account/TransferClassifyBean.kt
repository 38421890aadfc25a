/*
 * Describes one classify entry: code, id and des strings plus a Double create_time.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class TransferClassifyBean(
    var code: String,
    var id: String,
    var create_time: Double,
    var des: String,
) : Serializable
