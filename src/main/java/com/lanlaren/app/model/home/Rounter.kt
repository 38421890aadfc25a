/*
 * Pairs app and web strings in one java.io-serializable object.
 */
package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class Rounter(
    var app:String,
    var web:String,
):Serializable
