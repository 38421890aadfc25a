/*
 * Decides whether an active state may go on, cutting it off once it has lasted longer than a
 * timeout that shrinks as the recorder's rate rises. Every valid update call feeds the recorder.
 * The first active call after an inactive one starts the clock.
 */
package com.jallelor.sdk.utils

import com.jallelor.sdk.recorder.Recorder

internal class Throttle(private val minValue: Int, private val maxValue: Int) {

    companion object {
        private const val MIN_RATE = 6.0
        private const val MAX_RATE = 25.0
    }

    private var startTime: Long = 0L
    private val recorder: Recorder = Recorder().apply { start() }
    private val range: Int = maxValue - minValue

    // Scales linearly from maxValue at MIN_RATE or below down to minValue at MAX_RATE or above
    private fun timeout(): Int {
        val rate = recorder.metrics.rate
        if (rate <= MIN_RATE) {
            return maxValue
        }
        if (rate >= MAX_RATE) {
            return minValue
        }
        // With minValue 100, maxValue 500 and rate 15.5, the fraction is 0.5, giving 300.
        return (minValue + range * (1.0 - (rate - MIN_RATE) / (MAX_RATE - MIN_RATE))).toInt()
    }

    fun update(active: Boolean): Boolean {
        // Invalid bounds always return false, before anything is recorded.
        if (minValue <= 0) {
            return false
        }
        if (maxValue < minValue) {
            return false
        }
        recorder.record()
        if (!active) {
            // Clearing the start lets the next active call restart the clock.
            startTime = 0L
            return false
        }
        if (startTime > 0L) {
            if (System.currentTimeMillis() - startTime > timeout()) {
                return false
            }
        } else {
            startTime = System.currentTimeMillis()
        }
        return true
    }
}
