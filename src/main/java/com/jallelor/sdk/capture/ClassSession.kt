package com.jallelor.sdk.capture

import android.content.Context
import com.jallelor.sdk.assurance.SessionState
import com.jallelor.sdk.cameray.CameraHandle
import com.jallelor.sdk.contract.CaseResult
import com.jallelor.sdk.contract.FrameSource
import com.jallelor.sdk.options.Config
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The frame source of a liveness session, on one camera, under the session's configs.
 */
class ClassSession(
    context: Context,
    camera: CameraHandle,
    state: SessionState,
    caseResult: CaseResult,
    livenessConfig: StateFlow<Config>,
    modelConfig: StateFlow<Config>,
    analysisConfig: StateFlow<Config>,
    expressionConfig: StateFlow<Config>,
    fallbackConfig: SharedFlow<Config>,
    streamingConfig: SharedFlow<Config>,
    captureConfig: StateFlow<Config>,
    strategyConfig: SharedFlow<Config>,
    renderingConfig: StateFlow<Config>,
    recordingConfig: StateFlow<Config>,
    coordinateConfig: StateFlow<Config>,
    performanceConfig: StateFlow<Config>,
    overlayConfig: StateFlow<Config>,
    sensorConfig: StateFlow<Config>,
    privacyConfig: StateFlow<Config>,
    previewConfig: StateFlow<Config>,
    analysisRegionConfig: StateFlow<Config>,
    livenessSettings: Config,
    presenter: ResultModel
) : FrameSource
