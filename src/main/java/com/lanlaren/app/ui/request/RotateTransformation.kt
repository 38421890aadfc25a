package com.lanlaren.app.ui.request

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that draws the image rotated by the given degrees (the request order page
 * shows its icon tilted behind the cover).
 */
class RotateTransformation(context: Context, private val degrees: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(("rotate$degrees").toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is RotateTransformation && other.degrees == degrees

    override fun hashCode(): Int = ("rotate$degrees").hashCode()
}
