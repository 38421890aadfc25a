/*
 * Pairs an integer code and message with a StateMentData payload holding the list.
 */
package com.lanlaren.app.model.statements

import com.lanlaren.app.model.JsonBean

@JsonBean
data class StateMentResult(
    var code: Int,
    var msg: String,
    var data: StateMentData
)
