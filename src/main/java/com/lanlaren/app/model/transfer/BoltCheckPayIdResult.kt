/*
 * Wraps a check reply as code, message and a nullable BoltCheckPayIdBean.
 */
package com.lanlaren.app.model.transfer

import com.lanlaren.app.model.JsonBean

@JsonBean
class BoltCheckPayIdResult(
    var code: Int,
    var msg: String,
    var data: BoltCheckPayIdBean?
)
