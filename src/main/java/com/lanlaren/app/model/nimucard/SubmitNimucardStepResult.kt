/*
 * Carries code, msg and CardApplyData; as a plain class it gets no generated equals or copy.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
class SubmitNimucardStepResult  (
    var code: Int,
    var msg: String,
    var data : CardApplyData)
