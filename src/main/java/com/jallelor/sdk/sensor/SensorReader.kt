package com.jallelor.sdk.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SensorReader(
    private val sensorManager: SensorManager,
    sensorKind: Int,
    private val sensorType: Int
) {

    private var sensor = sensorManager.getDefaultSensor(sensorKind)
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Start the listener and return deferred result
     *
     * @return Deferred result of sensor reading
     */
    private fun startListening(): Deferred<Triple<Float, Float, Float>?> {
        val deferredResult = CompletableDeferred<Triple<Float, Float, Float>?>()
        val listener = object : SensorEventListener {

            override fun onSensorChanged(event: SensorEvent?) {

                event?.also {

                    // Destructuring takes only the first three values; an array with fewer than
                    // three would throw here.
                    val (x, y, z) = event.values

                    // Stop listening to the sensor and complete the Deferred
                    sensorManager.unregisterListener(this)
                    // complete() has no effect if the timeout already completed the Deferred, so
                    // whichever of reading or timeout comes first decides the result.
                    deferredResult.complete(Triple(x, y, z))
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }

        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)

        // If no reading arrived within 500 milliseconds, stop listening and complete Deferred with null
        scope.launch {

            delay(500L)

            if (!deferredResult.isCompleted) {
                sensorManager.unregisterListener(listener)
                deferredResult.complete(null)
            }
        }

        return deferredResult
    }

    /**
     * Return the sensor reading
     *
     * @return Sensor reading, or null if there is none
     */
    private suspend fun awaitReading(): Triple<Float, Float, Float>? {

        return when {

            // Sensor not available
            sensor == null -> null
            else -> startListening().await()
        }
    }

    /**
     * Reads the sensor twice and returns the string for [sensorType] that matches
     * whether a reading was obtained and whether the two readings differ
     *
     * @return String describing the sensor state
     */
    suspend fun getSensorName(): String {

        // Reads run one after another, each waiting up to 500 ms, so this can take about one
        // second.
        val reading1 = awaitReading()

        return when {

            // No reading obtained
            reading1 == null -> SensorStatus.unavailable(sensorType, 1)
            else -> {

                val reading2 = awaitReading()

                when {

                    // Readings differ
                    reading1 != reading2 -> SensorStatus.changing(sensorType)
                    else -> SensorStatus.unchanged(sensorType)
                }
            }
        }
    }
}
