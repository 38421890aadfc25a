/*
 * Payload of SubmitStateCheckResult: title, button, content, dialog and success texts, plus a
 * status string, an href and a goBack flag; no field may be null.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class SubmitStateCheckResultData(
    var time: String,
    var lang: String,
    var env: String,
    var title: String,
    var button1: String,
    var button2: String,
    var content: String,
    var status: String,
    var href: String,
    var goBack: Boolean,
    var dialogDes: String,
    var dialogNo: String,
    var dialogYes: String,
    var successTitle: String,
    var successButton: String,
    var successContent: String
)
