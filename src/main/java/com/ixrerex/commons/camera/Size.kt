package com.ixrerex.commons.camera

/**
 * A width and height in pixels.
 */
data class Size(var width: Int, var height: Int) {
    /**
     * The same size turned a quarter: width and height swapped.
     */
    fun flip(): Size = Size(height, width)
}
