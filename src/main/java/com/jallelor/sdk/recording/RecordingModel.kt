package com.jallelor.sdk.recording

import com.jallelor.sdk.options.Config
import com.jallelor.sdk.options.Sensors
import com.jallelor.sdk.state.StateResult
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Records the state of a liveness session.
 */
class RecordingModel(
    fallbackConfig: SharedFlow<Config>,
    streamingConfig: SharedFlow<Config>,
    expressionConfig: StateFlow<Config>,
    livenessConfig: StateFlow<Config>,
    sensorReader: Sensors.Reader,
    accessibilityConfig: StateFlow<Config>,
    analyticsConfig: StateFlow<Config>,
    messages: Map<String, String>,
    captureConfig: StateFlow<Config>,
    recordingConfig: StateFlow<Config>,
    renderingConfig: StateFlow<Config>,
    coordinateConfig: StateFlow<Config>,
    analysisConfig: StateFlow<Config>,
    frameConfig: StateFlow<Config>,
    qualityConfig: StateFlow<Config>,
    uploadConfig: StateFlow<Config>,
    metadataConfig: StateFlow<Config>
) : StateResult
