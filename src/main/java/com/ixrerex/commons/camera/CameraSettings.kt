package com.ixrerex.commons.camera

/**
 * The preview as shown on screen: its size, and the rotation the camera frames had for it.
 */
data class CameraSettings(val preview: Size, val previewRotation: Int)
