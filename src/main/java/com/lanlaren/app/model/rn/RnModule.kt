/*
 * Pairs a string key and integer state with one RnVersionCell value.
 */
package com.lanlaren.app.model.rn

import com.lanlaren.app.model.JsonBean

@JsonBean
data class RnModule(
	var module_key:String,
	var module_value: RnVersionCell,
	var module_state:Int
)
