/*
 * Groups two required RnVersionData values under the names prev and latest.
 */
package com.lanlaren.app.model.rn

import com.lanlaren.app.model.JsonBean

@JsonBean
data class RnVersionCell(
	var prev: RnVersionData,
	var latest: RnVersionData
)
