/*
 * Carries a single file_id string; data-class equality compares only this field.
 */
package com.lanlaren.app.model.upload

import com.lanlaren.app.model.JsonBean

@JsonBean
data class UploadFile(
    var file_id: String,
)
