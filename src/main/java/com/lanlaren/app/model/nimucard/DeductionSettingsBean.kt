/*
 * Pairs a title, description and section titles with two account lists, the selected entries and
 * the others.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class DeductionSettingsBean(
    var title: String,
    var others_title: String,
    var selected_title: String,
    var description: String,
    var selected: ArrayList<DeductionAccountBean>,
    var others: ArrayList<DeductionAccountBean>
)
