/*
 * Wraps a mutable java.util.ArrayList of StateMentList entries as one field.
 */
package com.lanlaren.app.model.statements

import com.lanlaren.app.model.JsonBean

import java.util.ArrayList

@JsonBean
data class StateMentData(
    var statements: ArrayList<StateMentList>
)
