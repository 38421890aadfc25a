/*
 * Button with display text and an integer type; it implements Serializable so
 * CloseAccountConfirmPop can serialize its button fields.
 */
package com.lanlaren.app.model.closeAccount

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class CloseAccountReasonButton(
    var text: String,
    var type: Int
) : Serializable
