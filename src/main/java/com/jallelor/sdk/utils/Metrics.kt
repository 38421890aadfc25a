/*
 * Immutable sample summary; identity() gives a zero-count start with all values 20.0.
 */
package com.jallelor.sdk.utils

class Metrics(
    val minValue: Double,
    val maxValue: Double,
    val meanValue: Double,
    val sampleCount: Int
) {
    companion object {
        fun identity() = Metrics( 20.0, 20.0, 20.0, 0 )
    }
}
