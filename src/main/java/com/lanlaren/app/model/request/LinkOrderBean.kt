/*
 * Holds one order's summary fields in a mutable data class.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

/**
 * No field has a default or accepts null, so every value must be supplied; Serializable allows
 * Java serialization.
 */
@JsonBean
data class LinkOrderBean constructor(
    var uid: String,
    var create_time: String,
    var background: String,
    var icon: String,
    var icon_name: String,
    var type: Int,
    var amount_des: String,
    var title: String,
    var status: Int,
    var status_des: String,
    var order_id: String,
    var classify: String,
    var direct: Int,
    var rate: Int,
) : Serializable
