/*
 * Holds one field entry as three required, mutable strings: field, value and label.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class Fields (
    var field : String,
    var value : String,
    var label : String,
    ) : Serializable
