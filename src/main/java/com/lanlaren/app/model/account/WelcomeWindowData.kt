/*
 * Serializable payload of two non-null Strings, content and title, carried by WelcomeWindowResult.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class WelcomeWindowData(
    var content:String,
    var title:String
):Serializable
