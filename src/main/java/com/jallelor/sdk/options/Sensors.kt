package com.jallelor.sdk.options

import com.jallelor.sdk.cameray.Orientation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The session's camera and display choices and its sensor reader.
 */
class Sensors(private val reader: Reader) {
    fun reader(): Reader = reader

    /**
     * Reports how the device is held.
     */
    class Reader(private val orientation: MutableStateFlow<Orientation>) {
        fun orientation(): StateFlow<Orientation> = orientation
    }

    enum class CameraSource {
        EXTERNAL,
        FRONT
    }

    enum class BackgroundMode {
        BLUR,
        CLEAR
    }

    enum class FilterStyle {
        CLASSIC,
        VIBRANT,
        SHADED
    }
}
