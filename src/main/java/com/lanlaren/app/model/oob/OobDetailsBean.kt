/*
 * Holds an item's id, title, time, content and its OobButton options, all fields as strings except
 * the options list.
 */
package com.lanlaren.app.model.oob

import com.lanlaren.app.model.JsonBean

import java.io.Serializable
import java.util.ArrayList

@JsonBean
data class OobDetailsBean(
    var id:String,
    var title:String,
    var time:String,
    var content:String,
    var options:ArrayList<OobButton>
): Serializable
