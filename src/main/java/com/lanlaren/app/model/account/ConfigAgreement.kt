/*
 * Serializable pair of mutable, non-null strings, one named privacy and one named tos.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class ConfigAgreement(
    var privacy: String,
    var tos: String
) : Serializable
