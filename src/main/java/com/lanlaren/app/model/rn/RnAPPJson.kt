/*
 * Holds module_name, open_style and version as three non-null mutable strings.
 */
package com.lanlaren.app.model.rn

import com.lanlaren.app.model.JsonBean

@JsonBean
data class RnAPPJson(
	var module_name:String,
	var open_style:String,
	var version:String
)
