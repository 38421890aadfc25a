/*
 * Holds eight mutable, non-null profile fields, mostly strings plus two Int status codes.
 */
package com.lanlaren.app.model

@JsonBean
data class ProfileBean(
  var lang: String,
  var id: String,
  var create_time: String,
  var avatar: String,
  var invite_code: String,
  var invite_status: Int,
  var user_language: String,
  var security_code_status: Int
)
