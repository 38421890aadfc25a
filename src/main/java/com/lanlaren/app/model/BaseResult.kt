package com.lanlaren.app.model

/**
 * The envelope every answer has: code 0 is success, other codes carry the server's msg.
 */
@JsonBean
data class BaseResult(
    var code: Int,
    var msg: String
)
