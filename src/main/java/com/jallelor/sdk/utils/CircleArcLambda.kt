/*
 * Maps a y in [-radius, radius] to the circle point (x, y), with x = sqrt(radius² − y²) times the
 * shared scale, whose sign picks the half.
 */
package com.jallelor.sdk.utils

import android.graphics.PointF
import kotlin.jvm.internal.Ref

internal class CircleArcLambda(
    private val radius: Float,
    private val callback: (PointF) -> Unit,
    private val scale: Ref.FloatRef
) : (Float) -> Unit {

    private fun sqrt(p: Float) = kotlin.math.sqrt(radius * radius - p * p)

    override fun invoke(it: Float) {

        val x = sqrt(it) * (scale.element)
        callback(PointF(x, it))
    }
}
