/*
 * Wraps a BiometricData payload with an integer code and message; as a plain class, equality is by
 * identity.
 */
package com.lanlaren.app.model.biometric

import com.lanlaren.app.model.JsonBean

@JsonBean
class BiometricBean(
    var code: Int,
    var msg: String,
    var data: BiometricData
)
