/*
 * Holds one card application's state and its form fields.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializing an instance also serializes every form_data entry, so CardApplyInfo must stay
 * Serializable.
 */
@JsonBean
data class CardApplyData(
    var card_id: String,
    var status:String,
    var next_step: String,
    var virtual_physical:String,
    var form_data:ArrayList<CardApplyInfo>,
    var can_be_return:Boolean,
    var can_be_logout:Boolean,
    var security_mode:Int,
): Serializable
