/*
 * Pairs an integer code and message with an UploadImageData payload that holds the images.
 */
package com.lanlaren.app.model.upload

import com.lanlaren.app.model.JsonBean

@JsonBean
data class UploadImageBean(
    var code: Int,
    var msg: String,
    var data: UploadImageData,
)
