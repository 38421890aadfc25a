/*
 * Wraps a single UpdateInfo in data, alongside a code and message.
 */
package com.lanlaren.app.model

@JsonBean
data class UpdateResult(var code: Int, var msg: String, var data: UpdateInfo)
