/*
 * Pairs an integer code and message with one UploadFile payload, all fields mutable.
 */
package com.lanlaren.app.model.upload

import com.lanlaren.app.model.JsonBean

@JsonBean
data class UploadFileBean(var code: Int, var msg: String, var data: UploadFile)
