/*
 * Builds Android ValueAnimators that pass each frame's value to a caller's callback: floats, ints,
 * ARGB colors, and points on a circle. The float and int builders apply repeat settings only for
 * positive or infinite counts, then cast animatedValue to the callback's type. The circle animator
 * shares one mutable scale between a point mapper and a repeat listener that flips it, so the arc
 * changes sides on each pass.
 */
package com.jallelor.sdk.utils

import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.jvm.internal.Ref

object AnimatorHelper {

    fun createFloatAnimator(from: Float, to: Float, duration: Long, onUpdate: (Float) -> Unit): ValueAnimator =
        createRepeatingFloatAnimator(from, to, duration, 0, ValueAnimator.RESTART) { onUpdate(it) }

    fun createRepeatingFloatAnimator(
        from: Float,
        to: Float,
        duration: Long,
        repeatCount: Int,
        repeatMode: Int,
        onUpdate: (Float) -> Unit
    ): ValueAnimator =
        ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration
            // A count of zero or another negative value leaves the default of no repeats, and
            // repeatMode is then ignored.
            if (repeatCount > 0 || repeatCount == ValueAnimator.INFINITE) {
                this.repeatCount = repeatCount
                this.repeatMode = repeatMode
            }
            addUpdateListener { onFloatUpdate(onUpdate, it) }
        }

    private fun createRepeatingIntAnimator(
        from: Int,
        to: Int,
        duration: Long,
        repeatCount: Int,
        repeatMode: Int,
        onUpdate: (Int) -> Unit
    ): ValueAnimator =
        ValueAnimator.ofInt(from, to).apply {
            this.duration = duration
            if (repeatCount > 0 || repeatCount == ValueAnimator.INFINITE) {
                this.repeatCount = repeatCount
                this.repeatMode = repeatMode
            }
            addUpdateListener {
                onIntUpdate(onUpdate, it)
            }
        }

    /**
     * Counts down the integers from 180 to 0 in 200 ms, with no repeats.
     */
    fun createCountdownAnimator(onUpdate: (Int) -> Unit): ValueAnimator =
        createRepeatingIntAnimator(180, 0, 200L, 0, ValueAnimator.RESTART, onUpdate)

    /**
     * ofArgb blends each color channel separately, so from and to are packed ARGB colors and the
     * callback receives in-between colors.
     */
    fun createIntAnimator(from: Int, to: Int, onUpdate: (Int) -> Unit): ValueAnimator =
        ValueAnimator.ofArgb(from, to)
            .setDuration(200L).apply {
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { onColorUpdate(onUpdate, it) }
            }

    /**
     * Circle has radius of 6.0
     */
    fun createCircleAnimator(onUpdate: (PointF) -> Unit): ValueAnimator {
        // Scale starts at 1, so the first pass, with y going from 6 to -6, traces the right half
        // (y 0 gives x 6). The flip on the first repeat traces the left half back up, and the
        // second repeat retraces the right half.
        val scale = Ref.FloatRef()
        scale.element = 1f
        val radius = 6.0f

        return createRepeatingFloatAnimator(
            radius, -radius, 2000, 2, ValueAnimator.REVERSE,
            CircleArcLambda(radius, onUpdate, scale)
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addListener(ReverseOnRepeatListener(scale))
        }
    }

    private fun onFloatUpdate(onUpdate: (Float) -> Unit, it: ValueAnimator) =
        onUpdate(it.animatedValue as Float)

    private fun onIntUpdate(onUpdate: (Int) -> Unit, it: ValueAnimator) =
        onUpdate(it.animatedValue as Int)

    private fun onColorUpdate(onUpdate: (Int) -> Unit, it: ValueAnimator) =
        onUpdate(it.animatedValue as Int)
}
