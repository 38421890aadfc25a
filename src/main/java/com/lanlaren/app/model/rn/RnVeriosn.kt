/*
 * Wraps module_list, a mutable java.util.ArrayList of RnModule entries, unchecked for duplicates.
 */
package com.lanlaren.app.model.rn

import com.lanlaren.app.model.JsonBean

import java.util.ArrayList

@JsonBean
data class RnVeriosn(
	var module_list:ArrayList<RnModule>
)
