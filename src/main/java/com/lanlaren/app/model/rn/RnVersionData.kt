/*
 * Holds version and min_client_version_required as non-null strings, with no format checks.
 */
package com.lanlaren.app.model.rn

import com.lanlaren.app.model.JsonBean

@JsonBean
data class RnVersionData(
	var min_client_version_required:String,
	var version:String
)
