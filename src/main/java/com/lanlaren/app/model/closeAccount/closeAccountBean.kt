/*
 * Carries one msg string; being Serializable, Java serialization can write it whole.
 */
package com.lanlaren.app.model.closeAccount

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
class closeAccountBean(
    var msg: String
) : Serializable
