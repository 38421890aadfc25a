/*
 * Pairs title text with content text; both are non-null Kotlin strings.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class Note(
    var title: String,
    var content: String,
)
