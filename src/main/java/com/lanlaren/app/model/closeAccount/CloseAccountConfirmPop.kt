/*
 * Describes a confirmation popup with a title, a description, and cancel and confirm buttons; it
 * is Serializable, so both CloseAccountReasonButton fields must stay Serializable too.
 */
package com.lanlaren.app.model.closeAccount

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class CloseAccountConfirmPop(
    var cancel_button: CloseAccountReasonButton,
    var confirm_button: CloseAccountReasonButton,
    var title: String,
    var description: String
) : Serializable
