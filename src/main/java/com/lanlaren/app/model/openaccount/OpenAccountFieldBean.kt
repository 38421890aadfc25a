package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean
import com.google.gson.JsonElement
import java.io.Serializable

/**
 * sub_fields holds the same type, so fields can nest to any depth; default_value may be any JSON
 * value or null.
 */
@JsonBean
data class OpenAccountFieldBean(
    var required: Int,
    var reg: String,
    var field_name: String,
    var data_type: String,
    var default_value: JsonElement?,
    var options: ArrayList<OpenAccountFieldOptionsBean>,
    var msg: String,
    var max_allowed: Int,
    var sub_fields: ArrayList<OpenAccountFieldBean>,


): Serializable
