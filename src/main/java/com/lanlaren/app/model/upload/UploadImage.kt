/*
 * Holds two strings for one image, named relative and absolute, both mutable.
 */
package com.lanlaren.app.model.upload

import com.lanlaren.app.model.JsonBean

@JsonBean
data class UploadImage(
    var relative: String,
    var absolute: String,
)
