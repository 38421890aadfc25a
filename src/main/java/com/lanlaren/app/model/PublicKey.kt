/*
 * Holds a server public key string with two Long time values.
 */
package com.lanlaren.app.model

@JsonBean
data class PublicKey(
  var expire_time: Long,
  var time: Long,
  var server_pub: String
)
