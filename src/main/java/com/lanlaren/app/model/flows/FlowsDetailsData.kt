/*
 * Holds the detail payload of one bill, carried as the data field of FlowsDetailsResult; its items
 * list holds LineBean rows, and most other fields are plain strings or integer codes.
 */
package com.lanlaren.app.model.flows

import com.lanlaren.app.model.JsonBean

@JsonBean
data class FlowsDetailsData(

	var contact_name: String,
	var contact_avatar: String,
	var type: Int,
	var amount: String,
	var icon: String,
	var icon_name: String,
	var items: ArrayList<LineBean>,
	var remark: String,
	var classify: String,
	var classify_name: String,
	var split_status: Int,
	var split_btn: String,
	var split_desc: String,
	var split_link: String,
    var union_pay: Boolean,
    var files: String,
    var direct: Int,
    var rate: Int,
)
