package com.jallelor.sdk.capture

import android.content.Context
import com.jallelor.sdk.assurance.SessionState
import com.jallelor.sdk.cameray.CameraHandle
import com.jallelor.sdk.contract.AnalysisModel
import com.jallelor.sdk.contract.CaseResult
import com.jallelor.sdk.contract.FrameSource
import com.jallelor.sdk.options.Config
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The frame source of a genuine presence session, on one camera, under the session's configs.
 */
class LongSession(
    context: Context,
    camera: CameraHandle,
    state: SessionState,
    analysis: AnalysisModel,
    caseResult: CaseResult,
    sensorConfig: StateFlow<Config>,
    presenceConfig: StateFlow<Config>,
    flashConfig: SharedFlow<Config>,
    captureZoneConfig: SharedFlow<Config>,
    timeoutConfig: SharedFlow<Config>,
    errorMessages: Map<String, String>,
    messages: Map<String, String>,
    displayConfig: StateFlow<Config>,
    privacyConfig: StateFlow<Config>,
    recordingConfig: StateFlow<Config>,
    performanceConfig: StateFlow<Config>,
    overlayConfig: StateFlow<Config>,
    previewConfig: StateFlow<Config>,
    serverStreamingConfig: StateFlow<Config>,
    analysisRegionConfig: StateFlow<Config>,
    presenceSettings: Config,
    soundConfig: StateFlow<Config>
) : FrameSource
