/*
 * Wraps one OobDetailsBean under the single field named detail.
 */
package com.lanlaren.app.model.oob

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class OobDetails(
    var detail: OobDetailsBean

): Serializable
