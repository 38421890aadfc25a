/*
 * Groups five separate CardApplyInfo lists, terms, bill_address, post_address, user_info and
 * success, each a required, non-null mutable ArrayList with no default.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean
import java.util.ArrayList

@JsonBean
data class VirtualCardAboutInfoData(
    var terms: ArrayList<CardApplyInfo>,
    var bill_address: ArrayList<CardApplyInfo>,
    var post_address: ArrayList<CardApplyInfo>,
    var user_info: ArrayList<CardApplyInfo>,
    var success: ArrayList<CardApplyInfo>,
)
