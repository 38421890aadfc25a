/*
 * Carries seven mutable String fields per entry, keeping create_time and file_name in snake_case
 * as declared.
 */
package com.lanlaren.app.model.statements

import com.lanlaren.app.model.JsonBean

@JsonBean
data class StateMentList(
    var uid: String,
    var accountId: String,
    var date: String,
    var currency: String,
    var id: String,
    var create_time: String,
    var file_name: String
)
