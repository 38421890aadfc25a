package com.ixrerex.commons.camera

/**
 * One camera picture as encoded bytes, with the size and rotation it was taken at.
 */
class Frame(val byteArray: ByteArray, val metadata: Metadata) {
    /**
     * rotation is the clockwise turn, in degrees, that makes the frame upright.
     */
    data class Metadata(val size: Size, val rotation: Int)
}
