package com.jallelor.sdk.sensor

/**
 * The state codes a sensor check reports, each StringDecoder.decodePair of the sensor type and the
 * state: the given code when no reading came, 2 when two readings differ, 3 when they are equal.
 */
internal object SensorStatus {
    fun unavailable(sensorType: Int, code: Int): String = StringDecoder.decodePair(sensorType, code)

    fun changing(sensorType: Int): String = StringDecoder.decodePair(sensorType, 2)

    fun unchanged(sensorType: Int): String = StringDecoder.decodePair(sensorType, 3)
}
