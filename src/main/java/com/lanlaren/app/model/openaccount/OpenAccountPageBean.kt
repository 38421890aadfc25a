/*
 * One open-account step with its form fields and optional pre and others values;
 * Java-serializable.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class OpenAccountPageBean(
    var step: String,
    var des: String,
    var fields: ArrayList<OpenAccountFieldBean>,
    var pre: String?,
    var others: OtherBean?
): Serializable
