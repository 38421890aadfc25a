package com.ixrerex.commons.camera

import android.graphics.Rect
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * True when the frame and the preview are turned the same way, or half a turn apart, so their
 * widths lie along the same axis.
 */
fun frameRotationMatchesPreviewRotation(metadata: Frame.Metadata, cameraSettings: CameraSettings): Boolean =
    abs(metadata.rotation - cameraSettings.previewRotation) % 180 == 0

/**
 * The part of the (unrotated) frame to keep: the area given in preview coordinates (the whole
 * preview when none) scaled to the frame, or, when cropStrict is false, the largest frame region
 * with the preview's aspect ratio, centred when cropAlignCenter, else from the top left. The result
 * is clamped to the frame.
 */
fun frameCropRect(
    metadata: Frame.Metadata,
    cameraSettings: CameraSettings,
    faceRect: Rect?,
    cropAlignCenter: Boolean,
    cropStrict: Boolean
): Rect {
    val matches = frameRotationMatchesPreviewRotation(metadata, cameraSettings)
    val frame = if (matches) metadata.size else metadata.size.flip()
    val preview = cameraSettings.preview
    val factor = frame.width.toFloat() / preview.width
    val crop = if (cropStrict || faceRect != null) {
        val area = faceRect ?: Rect(0, 0, preview.width, preview.height)
        Rect(
            (area.left * factor).roundToInt(), (area.top * factor).roundToInt(),
            (area.right * factor).roundToInt(), (area.bottom * factor).roundToInt()
        )
    } else {
        val height = minOf(frame.height, (preview.height * factor).roundToInt())
        val top = if (cropAlignCenter) (frame.height - height) / 2 else 0
        Rect(0, top, frame.width, top + height)
    }
    crop.intersect(0, 0, frame.width, frame.height)
    return if (matches) crop else Rect(crop.top, crop.left, crop.bottom, crop.right)
}
