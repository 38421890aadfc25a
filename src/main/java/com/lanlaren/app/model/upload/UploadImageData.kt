/*
 * Wraps a mutable ArrayList of UploadImage entries held in urls.
 */
package com.lanlaren.app.model.upload

import com.lanlaren.app.model.JsonBean

@JsonBean
data class UploadImageData(
    var urls: ArrayList<UploadImage>,
)
