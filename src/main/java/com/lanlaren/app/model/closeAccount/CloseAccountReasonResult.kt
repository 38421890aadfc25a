package com.lanlaren.app.model.closeAccount

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

/**
{
"title": "...",
"description": "...",
"option_placeholder": "...",
"button": {...},
"field": {...},
"options": [...],
"confirm_popup": {...}
}
 */
@JsonBean
data class CloseAccountReasonResult(
    var title : String ,
    var description : String ,
    var option_placeholder : String ,
    var button: CloseAccountReasonButton,
    var field: CloseAccountReasonField,
    var options: ArrayList<CloseAccountReasonListItem>,
    var confirm_popup: CloseAccountConfirmPop,
):Serializable
