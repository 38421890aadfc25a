/*
 * Holds a title and a url string, both non-null and mutable.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class Navi (
    var title : String,
    var url : String,
    ) : Serializable
