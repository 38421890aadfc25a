/*
 * Bundles an integer type tag with an optional Bitmap and optional raw byte array, all fixed once
 * constructed.
 */
package com.lanlaren.app.model.openaccount

import android.graphics.Bitmap

class MultiUploadFile {

    val type: Int
    /**
     * Both bitmap and fileData may be null; nothing here requires one of them to be set.
     */
    val bitmap: Bitmap?
    val fileData: ByteArray?

    constructor(
        type: Int,
        bitmap: Bitmap?,
        fileData: ByteArray?,
    ) {
        this.type = type
        this.bitmap = bitmap
        this.fileData = fileData
    }
}
