/*
 * One button entry in RounterData, holding code, type, link and metadata strings;
 * java.io-serializable.
 */
package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class RounterBean(
    var area:String,
    var code :String,
    var type :String,
    var des :String,
    var id :String,
    var create_time :String,
    var href :String,
):Serializable
