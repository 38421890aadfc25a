package com.lanlaren.app.model.closeAccount

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

/**
"field": {
"field": "...",
"label": "...",
"type": "...",
"placeholder": "...",
"required": ...
},
 */
@JsonBean
data class CloseAccountReasonField(
    var field : String ,
    var label : String ,
    var type : String ,
    var placeholder : String ,
    var required : Boolean,
):Serializable
