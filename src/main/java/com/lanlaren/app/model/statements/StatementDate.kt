/*
 * Holds start and end as plain strings, so no date format is checked.
 */
package com.lanlaren.app.model.statements

import com.lanlaren.app.model.JsonBean

@JsonBean
data class StatementDate(
    var start: String,
    var end: String
)
