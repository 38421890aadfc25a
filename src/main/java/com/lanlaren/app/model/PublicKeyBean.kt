/*
 * Wraps a PublicKey in an envelope with a code and message.
 */
package com.lanlaren.app.model

@JsonBean
data class PublicKeyBean(
    var code: Int,
    var msg: String,
    var data: PublicKey
) {

}
