/*
 * Holds the list of field entries for a handicap view, nothing more.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class HandicapFields(
	val fields: ArrayList<FieldBean>
)
