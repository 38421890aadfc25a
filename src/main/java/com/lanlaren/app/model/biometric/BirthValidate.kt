/*
 * Wraps a BirthValidateData payload with an integer code and message string in a plain class.
 */
package com.lanlaren.app.model.biometric

import com.lanlaren.app.model.JsonBean

@JsonBean
class BirthValidate(var code: Int, var msg: String, var data: BirthValidateData)
