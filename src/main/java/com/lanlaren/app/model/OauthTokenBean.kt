/*
 * Holds access and refresh tokens, expiry, scope, two flags and a nested ProfileBean.
 */
package com.lanlaren.app.model

@JsonBean
data class OauthTokenBean(
  var access_token: String,
  var token_type: String,
  var refresh_token: String,
  var expires_in: Int,
  var scope: String,
  var reg_flag: Boolean,
  var profile: ProfileBean,
  var invite_skip: Boolean
)
