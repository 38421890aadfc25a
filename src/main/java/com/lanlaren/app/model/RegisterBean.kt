/*
 * Wraps an OauthTokenBean in the same code-and-message envelope as PublicKeyBean.
 */
package com.lanlaren.app.model

@JsonBean
data class RegisterBean(
    var code: Int,
    var msg: String,
    var data: OauthTokenBean
) {
}
