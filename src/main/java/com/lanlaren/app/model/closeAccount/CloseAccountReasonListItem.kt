package com.lanlaren.app.model.closeAccount

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

/**
 * One reason to choose: key is submitted, value is shown.
 */
@JsonBean
data class CloseAccountReasonListItem(
    var key: String,
    var value: String
) : Serializable
