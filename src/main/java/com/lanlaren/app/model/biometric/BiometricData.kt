/*
 * Carries a username and password pair; as a plain class, it has no generated equals or copy.
 */
package com.lanlaren.app.model.biometric

import com.lanlaren.app.model.JsonBean

@JsonBean
class BiometricData(var username: String, var password: String)
