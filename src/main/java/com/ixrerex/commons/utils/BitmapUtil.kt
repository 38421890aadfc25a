/*
 * Reads and writes bitmaps through the session key's ciphers, and turns camera frames into
 * cropped, rotated and scaled bitmaps. Each pixel transform copies the bitmap into libyuv ABGR
 * buffers, runs the libyuv scale or rotate, and builds a new bitmap from the result.
 * cropRotateScale chains crop and then scaleRotate or rotate, and
 * applyPreviewFrameCropToHighResolutionFrame builds on it. By default each transform recycles its
 * receiver, so callers must not use the input bitmap afterwards unless they pass false.
 */
package com.ixrerex.commons.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Build
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.camera.frameCropRect
import com.ixrerex.commons.camera.frameRotationMatchesPreviewRotation
import com.ixrerex.commons.log.Log
import com.ixrerex.core.models.AuthorizationModel
import io.github.crow_misia.libyuv.AbgrBuffer
import io.github.crow_misia.libyuv.FilterMode
import io.github.crow_misia.libyuv.Nv21Buffer
import io.github.crow_misia.libyuv.RotateMode
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream

/**
 * WEBP_LOSSY exists only from API 30, so older devices use the plain WEBP constant.
 */
val webpFormat: Bitmap.CompressFormat =
    if (Build.VERSION.SDK_INT >= 30) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP

/**
 * Any exception is logged and yields null, and null also comes back when BitmapFactory cannot
 * decode the decrypted stream; options such as a sample size pass straight through.
 */
fun readBitmap(imagePath: String, sessionKey: AuthorizationModel.SessionKey, options: BitmapFactory.Options? = null): Bitmap? {
    var bitmap: Bitmap? = null
    var ins: CipherInputStream? = null
    try {
        ins = CipherInputStream(FileInputStream(imagePath), sessionKey.decryptCipher)
        bitmap = BitmapFactory.decodeStream(ins, null, options)
    } catch (e: Exception) {
        Log.printStackTrace(e)
    } finally {
        try {
            // Closing the cipher stream also closes the FileInputStream; ins stays null when
            // opening the file fails, so there is nothing to close then.
            ins?.close()
        } catch (e: IOException) {
            Log.printStackTrace(e)
        }
    }
    return bitmap
}

/**
 * Failures are only logged, so the caller gets no result telling whether the file was written.
 */
fun saveBitmap(
    bitmap: Bitmap,
    file: File,
    compressFormat: Bitmap.CompressFormat,
    quality: Int,
    sessionKey: AuthorizationModel.SessionKey
) {
    var out: CipherOutputStream? = null
    try {
        out = CipherOutputStream(FileOutputStream(file), sessionKey.encryptCipher)
        bitmap.compress(compressFormat, quality, out)
        out.flush()
    } catch (e: Exception) {
        Log.e("BitmapUtil", e)
    } finally {
        try {
            // This close is what writes the cipher's final block, since CipherOutputStream calls
            // doFinal on close and flush alone leaves the tail pending.
            out?.close()
        } catch (e: IOException) {
            Log.e("BitmapUtil", e)
        }
    }
}

/**
 * Crops first, in the frame's unrotated coordinates, so the scale and rotation touch fewer pixels.
 * With recycleOriginalBitmap set, both the receiver and the intermediate crop are recycled.
 */
fun Bitmap.cropRotateScale(
    metadata: Frame.Metadata,
    cameraSettings: CameraSettings,
    faceRect: Rect? = null,
    cropAlignCenter: Boolean = false,
    cropStrict: Boolean = false,
    scaleToLongerSide: Int? = null,
    recycleOriginalBitmap: Boolean = true
): Bitmap {
    val cropRect = frameCropRect(
        metadata,
        cameraSettings,
        faceRect,
        cropAlignCenter,
        cropStrict
    )
    val rotation = metadata.rotation

    Log.v(
        "BitmapUtil",
        "Cropping to $cropRect (${cropRect.width()}x${cropRect.height()}), " +
                "rotating $rotation degrees, " +
                "scaling to ${scaleToLongerSide ?: "FULL"}"
    )

    if (scaleToLongerSide != null) {
        return crop(cropRect, recycleOriginalBitmap).let {
            // The size comes from the unrotated crop because scaleRotate scales before rotating,
            // e.g. a 1200x800 crop with 600 gives 600x400, and a 90 degree rotation then yields
            // 400x600.
            val size = it.widthHeightForMaxSize(scaleToLongerSide)
            it.scaleRotate(rotation, size, recycleOriginalBitmap)
        }
    } else {
        return crop(cropRect, recycleOriginalBitmap).let {
            it.rotate(rotation, recycleOriginalBitmap)
        }
    }
}

/**
 * frame.byteArray is decoded with BitmapFactory, so it must hold a compressed image, not raw NV21.
 * A preview-space area is cut from the frame-cropped image; without one, the frame crop alone or
 * the decoded image is returned.
 */
fun applyPreviewFrameCropToHighResolutionFrame(
    frame: Frame,
    cameraSettings: CameraSettings,
    previewFrameArea: Rect?,
    applyFrameCrop: Boolean = true,
    areaFromPreviewView: Rect? = null,
): Bitmap {
    // The frame size is flipped when its rotation differs from the preview's, so its width lies
    // along the same axis as the preview width.
    val orientationSize = if(frameRotationMatchesPreviewRotation(frame.metadata, cameraSettings)) {
        frame.metadata.size
    } else {
        frame.metadata.size.flip()
    }

    // E.g. an oriented width of 1440 against a 960 preview gives 1.5, so a preview left of 101
    // maps to (151.5 + 0.5).toInt() = 152; the +0.5 rounds to nearest for non-negative
    // coordinates.
    val imageToPreviewFactor = orientationSize.width.toFloat() / cameraSettings.preview.width

    val imageBitmap = BitmapFactory.decodeByteArray(
        frame.byteArray,
        0,
        frame.byteArray.size
    )

    return if(areaFromPreviewView != null) {
        val areaFromPreviewViewForImage = if (imageToPreviewFactor == 1.0f) {
            areaFromPreviewView.run { Rect(left, top, right, bottom) }
        } else {
            Rect(
                (areaFromPreviewView.left * imageToPreviewFactor + 0.5f).toInt(),
                (areaFromPreviewView.top * imageToPreviewFactor + 0.5f).toInt(),
                (areaFromPreviewView.right * imageToPreviewFactor + 0.5f).toInt(),
                (areaFromPreviewView.bottom * imageToPreviewFactor + 0.5f).toInt(),
            )
        }

        with(
            imageBitmap.cropRotateScale(
                metadata = frame.metadata,
                cameraSettings = cameraSettings,
                faceRect = previewFrameArea,
                cropAlignCenter = true,
                cropStrict = true
            )
        ) {
            // This crop works in the coordinates of the frame-cropped, rotated bitmap and recycles
            // that intermediate by default.
            crop(areaFromPreviewViewForImage)
        }
    } else if(applyFrameCrop) {
        imageBitmap.cropRotateScale(
            metadata = frame.metadata,
            cameraSettings = cameraSettings,
            faceRect = previewFrameArea,
            cropAlignCenter = true,
            cropStrict = true
        )
    } else {
        imageBitmap
    }
}

/**
 * Sides are swapped for 90 and 270, and any value other than 90, 180 or 270 selects ROTATE_0.
 * libyuv's ABGR layout stores R, G, B, A in memory, the byte order of an ARGB_8888 bitmap, so the
 * receiver is expected in that config.
 */
fun Bitmap.rotate(rotationDegrees: Int, recycleOriginal: Boolean = true): Bitmap {
    val startTime = System.currentTimeMillis()

    val bufferA = AbgrBuffer.allocate(
        this.width,
        this.height
    ) as AbgrBuffer

    this.copyPixelsToBuffer(bufferA.asBuffer())

    val bufferB = AbgrBuffer.allocate(
        if(rotationDegrees == 0 || rotationDegrees == 180) this.width else this.height,
        if(rotationDegrees == 0 || rotationDegrees == 180) this.height else this.width
    ) as AbgrBuffer

    bufferA.rotate(bufferB,
        when(rotationDegrees) {
            90 -> RotateMode.ROTATE_90
            180 -> RotateMode.ROTATE_180
            270 -> RotateMode.ROTATE_270
            else -> RotateMode.ROTATE_0
        }
    )

    val rotatedBitmap = bufferB.asBitmap()

    bufferA.close()
    bufferB.close()

    Log.v("BitmapUtil", "Rotating by $rotationDegrees took ${System.currentTimeMillis() - startTime} ms")

    // Free the original bitmap's memory right away
    if(recycleOriginal && rotatedBitmap != this) {
        this.recycle()
    }

    return rotatedBitmap
}

/**
 * Scales bilinearly to exactly dstSize, so the aspect ratio changes unless the caller picks a
 * matching size, e.g. from widthHeightForMaxSize.
 */
fun Bitmap.scale(dstSize: Size, recycleOriginal: Boolean = true): Bitmap {
    val startTime = System.currentTimeMillis()

    val bufferA = AbgrBuffer.allocate(
        this.width,
        this.height
    ) as AbgrBuffer

    this.copyPixelsToBuffer(bufferA.asBuffer())

    val bufferB = AbgrBuffer.allocate(
        dstSize.width,
        dstSize.height
    ) as AbgrBuffer

    bufferA.scale(
        bufferB,
        FilterMode.BILINEAR
    )

    val scaledBitmap = bufferB.asBitmap()

    bufferA.close()
    bufferB.close()

    Log.v("BitmapUtil", "Scaling to $dstSize took ${System.currentTimeMillis() - startTime} ms")

    // Free the original bitmap's memory right away
    if(recycleOriginal && scaledBitmap != this) {
        this.recycle()
    }

    return scaledBitmap
}

/**
 * dstSize is the size before rotation, so the rotation runs on the already smaller image and the
 * output has dstSize's sides swapped for 90 and 270.
 */
fun Bitmap.scaleRotate(
    rotationDegrees: Int,
    dstSize: Size,
    recycleOriginal: Boolean = true
): Bitmap {
    val startTime = System.currentTimeMillis()

    val bufferA = AbgrBuffer.allocate(
        this.width,
        this.height
    ) as AbgrBuffer

    this.copyPixelsToBuffer(bufferA.asBuffer())

    val bufferAScaled = AbgrBuffer.allocate(
        dstSize.width,
        dstSize.height
    ) as AbgrBuffer

    val bufferB = AbgrBuffer.allocate(
        if(rotationDegrees == 0 || rotationDegrees == 180) dstSize.width else dstSize.height,
        if(rotationDegrees == 0 || rotationDegrees == 180) dstSize.height else dstSize.width
    ) as AbgrBuffer

    bufferA.scale(
        bufferAScaled,
        FilterMode.BILINEAR
    )

    bufferAScaled.rotate(
        bufferB,
        when(rotationDegrees) {
            90 -> RotateMode.ROTATE_90
            180 -> RotateMode.ROTATE_180
            270 -> RotateMode.ROTATE_270
            else -> RotateMode.ROTATE_0
        }
    )

    val scaledBitmap = bufferB.asBitmap()

    bufferA.close()
    bufferAScaled.close()
    bufferB.close()

    Log.v("BitmapUtil", "Scaling to $dstSize / Rotating by $rotationDegrees took ${System.currentTimeMillis() - startTime} ms")

    // Free the original bitmap's memory right away
    if(recycleOriginal && scaledBitmap != this) {
        this.recycle()
    }

    return scaledBitmap
}

/**
 * Expects width*height*3/2 bytes, a full Y plane followed by interleaved V and U at half
 * resolution, e.g. 460800 bytes for 640x480.
 */
fun nv21ToBitmap(nv21Bytes: ByteArray, width: Int, height: Int): Bitmap {
    val startTime = System.currentTimeMillis()
    // A direct buffer gives the native conversion an address it can read; position(0) rewinds
    // after put so the wrap starts at the first byte.
    val byteBuffer = ByteBuffer.allocateDirect(nv21Bytes.size)
    byteBuffer.order(ByteOrder.nativeOrder())
    byteBuffer.put(nv21Bytes)
    byteBuffer.position(0)
    val localRgbBuffer = AbgrBuffer.allocate(width, height) as AbgrBuffer
    val localNv21Buffer = (Nv21Buffer.wrap(byteBuffer, width, height) as Nv21Buffer).apply {
        convertTo(localRgbBuffer)
    }
    // TODO: Can we use the buffer directly using Bitmap.copyPixelsFromBuffer and avoid another allocation?
    val bitmap = localRgbBuffer.asBitmap()
    localNv21Buffer.close()
    localRgbBuffer.close()
    Log.v("BitmapUtil", "Bitmap creation from byte array took ${System.currentTimeMillis() - startTime} ms")
    return bitmap
}

/**
 * Left and top are clamped to 0, and a width or height running past the right or bottom edge is
 * cut to it, e.g. left 800 and width 300 on a 1000 wide bitmap gives width 200. createBitmap
 * throws when the result has no width or height, as for a left at or past the bitmap's width.
 */
fun Bitmap.crop(roi: Rect, recycleOriginal: Boolean = true): Bitmap {
    val startTime = System.currentTimeMillis()
    val croppedBitmap = Bitmap.createBitmap(
        this,
        roi.left.coerceAtLeast(0),
        roi.top.coerceAtLeast(0),
        if(
            roi.left.coerceAtLeast(0) + roi.width() > 0 &&
            roi.left.coerceAtLeast(0) + roi.width() <= this.width
        ) roi.width() else this.width - roi.left.coerceAtLeast(0),
        if(
            roi.top.coerceAtLeast(0) + roi.height() > 0 &&
            roi.top.coerceAtLeast(0) + roi.height() <= this.height
        ) roi.height() else this.height - roi.top.coerceAtLeast(0),
    )
    Log.v(
        "BitmapUtil",
        "Cropping to ${croppedBitmap.width}x${croppedBitmap.height} took ${System.currentTimeMillis() - startTime} ms"
    )
    // Free the original bitmap's memory right away
    if(recycleOriginal && croppedBitmap != this) {
        // createBitmap may return the source itself when the region covers it whole, which the
        // identity check keeps from being recycled.
        this.recycle()
    }
    return croppedBitmap
}

// Fits the bitmap's aspect ratio into a square of maxSize, keeping the longer side at maxSize
fun Bitmap.widthHeightForMaxSize(maxSize: Int): Size {
    // E.g. 1200x800 with maxSize 600 gives height (600 * 0.6666667).toInt() = 400, so 600x400;
    // when height is at least width the width is scaled instead.
    val size = Size(maxSize, maxSize)
    if (this.width > this.height) {
        size.height = (maxSize * (this.height.toFloat() / this.width)).toInt()
        return size
    }
    size.width = (maxSize * (this.width.toFloat() / this.height)).toInt()
    return size
}
