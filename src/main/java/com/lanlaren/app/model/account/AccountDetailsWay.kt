/*
 * Describes one way: text, icon and currency labels plus a list of FieldBean entries.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

/**
 * Java serialization of this also needs each FieldBean to be serializable.
 */
@JsonBean
data class AccountDetailsWay(
    var type : String,
    var code:String,
    var currency:String,
    var description:String,
    var icon:String,
    var summary:String,
    var mode:String,
    var description_icon:String,
    var currency_label:String,
    var description_title:String,
    var fields:ArrayList<FieldBean>
):Serializable
