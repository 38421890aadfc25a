/*
 * Read-only envelope of an integer code, a message and a UniversalPopData payload.
 */
package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean

@JsonBean
data class UniversalPop(
    val code: Int,
    val msg: String,
    val data:UniversalPopData
)
