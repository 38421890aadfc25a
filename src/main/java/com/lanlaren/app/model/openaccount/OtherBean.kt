/*
 * Holds one agreement string, and being Serializable it can pass through Java serialization.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class OtherBean(
    var agreement: String
) : Serializable
