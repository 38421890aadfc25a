/*
 * Holds a single Boolean pass value; as a plain class, instances compare by identity.
 */
package com.lanlaren.app.model.biometric

import com.lanlaren.app.model.JsonBean

@JsonBean
class BirthValidateData(var pass: Boolean)
