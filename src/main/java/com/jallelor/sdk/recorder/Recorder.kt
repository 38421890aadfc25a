package com.jallelor.sdk.recorder

/**
 * Counts events; metrics gives their rate per second over the last second since start.
 */
class Recorder {
    private val times = ArrayDeque<Long>()
    private var startTime = 0L

    fun start() {
        startTime = System.currentTimeMillis()
        times.clear()
    }

    fun record() {
        times.addLast(System.currentTimeMillis())
    }

    val metrics: Metrics
        get() {
            val now = System.currentTimeMillis()
            while (times.isNotEmpty() && times.first() < now - 1000) {
                times.removeFirst()
            }
            val window = (now - startTime).coerceIn(1, 1000)
            return Metrics(times.size * 1000.0 / window)
        }

    class Metrics(val rate: Double)
}
