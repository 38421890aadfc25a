package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

/**
 * One choice of a field: key is what is submitted, value what is shown.
 */
@JsonBean
data class OpenAccountFieldOptionsBean(
    var key: String,
    var value: String
) : Serializable
