/*
 * Keeps the camera and session state for one capture session and turns them into a frame source
 * that matches the session type. updateCamera stores both values under a mutex and then rebuilds
 * the recorder, so concurrent updates apply one at a time. Shared models are created lazily from
 * the options on first use and reused by every recorder built later. createRecordingSession builds
 * a separate per-type state object from the same options and never touches the stored camera,
 * state or recorder.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.assurance.SessionState
import com.jallelor.sdk.assurance.SessionType
import com.jallelor.sdk.cameray.CameraHandle
import com.jallelor.sdk.capture.CaseModel
import com.jallelor.sdk.capture.ClassSession
import com.jallelor.sdk.capture.ConfigModel
import com.jallelor.sdk.capture.LongSession
import com.jallelor.sdk.capture.ResultModel
import com.jallelor.sdk.contract.AnalysisModel
import com.jallelor.sdk.contract.CaseResult
import com.jallelor.sdk.contract.ErrorHandler
import com.jallelor.sdk.contract.FrameSource
import com.jallelor.sdk.display.OrientationHelper
import com.jallelor.sdk.options.SessionOptions
import com.jallelor.sdk.recording.RecordingModel
import com.jallelor.sdk.recording.RecordingSession
import com.jallelor.sdk.state.StateResult

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * SessionController holds the objects of the current capture session.
 * It builds the capture session for the current camera and session state
 * and provides access to session-related objects.
 * 
 * @property options Configuration options for this session
 */
internal class SessionController(private val options: SessionOptions) {
    /**
     * Last session state passed to updateCamera; null before the first call or after a call that
     * passes null.
     */
    private var currentState: SessionState? = null
    private var camera: CameraHandle? = null
    /**
     * Frame source built by startRecording; only updateCamera replaces it.
     */
    private var recorder: FrameSource? = null
    /**
     * Serialises updateCamera so one call's set-then-build sequence is not interleaved with
     * another's.
     */
    private val lock = Mutex()

    /**
     * Built once on first access, and the same CaseModel goes to both session types, so it
     * outlives any single recorder.
     */
    private val caseLazy = lazy { CaseModel(options.resources().captureSettings()) }
    /**
     * Used only by GENUINE_PRESENCE_ASSURANCE sessions through getAnalysis; asStateFlow and
     * asSharedFlow hand it read-only views, so it cannot emit into the store's flows.
     */
    private val configLazy = lazy { ConfigModel(
        options.context(),
        options.stateStore().webServiceConfig().asStateFlow(),
        options.stateStore().displayConfig(),
        options.stateStore().screenshotConfig().asStateFlow(),
        options.stateStore().sensorEvents().asSharedFlow(),
        options.settings()
    ) }
    /**
     * Used only by LIVENESS sessions, so presence-only use never creates it.
     */
    private val presenterLazy = lazy { ResultModel(options.stateStore().strategyConfig(), options.resources().resultSettings()) }
    /**
     * Exposed through getErrorHandler, so the first caller of that method creates it, whether or
     * not a recorder exists.
     */
    private val errorsLazy = lazy { OrientationHelper(options.context(), options.sensors().reader().orientation()) }

    /**
     * Both fields must be set before startRecording reads them. A null for either one clears that
     * field but leaves the previous recorder in place, because startRecording returns early; for
     * example, updateCamera(cam, null) after a liveness session still leaves getRecorder returning
     * the old source.
     */
    suspend fun updateCamera(newCamera: CameraHandle?, newState: SessionState?) = lock.withLock {
        setCamera(newCamera)
        setCurrentState(newState)
        startRecording()
    }

    /**
     * Returns null until a call to updateCamera has supplied both a camera and a state.
     */
    fun getRecorder(): FrameSource? = recorder

    fun getOptions(): SessionOptions = options
    fun getErrorHandler(): ErrorHandler = errorsLazy.value
    private fun getCaseResult(): CaseResult = caseLazy.value
    private fun getPresenter(): ResultModel = presenterLazy.value
    private fun getAnalysis(): AnalysisModel = configLazy.value

    private fun setCamera(value: CameraHandle?) {
        camera = value
    }

    private fun setCurrentState(value: SessionState?) {
        currentState = value
    }

    private fun getCurrentState(): SessionState? = currentState

    // Nothing is built until both a camera and a session state are set.
    private fun startRecording() {
        val cam = camera ?: return
        val state = getCurrentState() ?: return
        val context = options.context()
        
        // The when covers SessionType without an else, so adding an enum entry stops this from
        // compiling until a branch is added. Each successful build replaces the stored recorder
        // with a new instance and drops the reference to the old one.
        recorder = when (state.type) {
            SessionType.LIVENESS -> {
                // Liveness sessions take the shared case and presenter models along with many
                // read-only config flows.
                ClassSession(
                    context,
                    cam,
                    state,
                    getCaseResult(),
                    options.stateStore().livenessConfig(),
                    options.stateStore().modelConfig(),
                    options.stateStore().analysisConfig().asStateFlow(),
                    options.stateStore().expressionConfig(),
                    options.stateStore().fallbackConfig(),
                    options.stateStore().streamingConfig(),
                    options.stateStore().captureConfig().asStateFlow(),
                    options.stateStore().strategyConfig().asSharedFlow(),
                    options.stateStore().renderingConfig().asStateFlow(),
                    options.stateStore().recordingConfig().asStateFlow(),
                    options.stateStore().coordinateConfig().asStateFlow(),
                    options.stateStore().performanceConfig(),
                    options.stateStore().overlayConfig(),
                    options.stateStore().sensorConfig(),
                    options.stateStore().privacyConfig(),
                    options.stateStore().previewConfig(),
                    options.stateStore().analysisRegionConfig(),
                    options.livenessSettings(),
                    getPresenter()
                )
            }
            SessionType.GENUINE_PRESENCE_ASSURANCE -> {
                // Presence sessions take the analysis model and the shared case model, but no
                // presenter.
                LongSession(
                    context,
                    cam,
                    state,
                    getAnalysis(),
                    getCaseResult(),
                    options.stateStore().sensorConfig(),
                    options.stateStore().presenceConfig(),
                    options.stateStore().flashConfig().asSharedFlow(),
                    options.stateStore().captureZoneConfig(),
                    options.stateStore().timeoutConfig(),
                    options.resources().errorMessages(),
                    options.resources().messages(),
                    options.stateStore().displayConfig(),
                    options.stateStore().privacyConfig(),
                    options.stateStore().recordingConfig().asStateFlow(),
                    options.stateStore().performanceConfig(),
                    options.stateStore().overlayConfig(),
                    options.stateStore().previewConfig(),
                    options.stateStore().serverStreamingConfig(),
                    options.stateStore().analysisRegionConfig(),
                    options.presenceSettings(),
                    options.stateStore().soundConfig()
                )
            }
        }
    }

    /**
     * Needs no camera and does not take the lock. It builds a new object for the given state on
     * every call and stores nothing, so repeated calls give separate instances.
     */
    fun createRecordingSession(state: SessionState): StateResult = when (state.type) {
        SessionType.LIVENESS -> RecordingModel(
            options.stateStore().fallbackConfig().asSharedFlow(),
            options.stateStore().streamingConfig().asSharedFlow(),
            options.stateStore().expressionConfig().asStateFlow(),
            options.stateStore().livenessConfig(),
            options.sensors().reader(),
            options.stateStore().accessibilityConfig(),
            options.stateStore().analyticsConfig(),
            options.resources().messages(),
            options.stateStore().captureConfig(),
            options.stateStore().recordingConfig(),
            options.stateStore().renderingConfig(),
            options.stateStore().coordinateConfig(),
            options.stateStore().analysisConfig().asStateFlow(),
            options.stateStore().frameConfig().asStateFlow(),
            options.stateStore().qualityConfig(),
            options.stateStore().uploadConfig(),
            options.stateStore().metadataConfig().asStateFlow()
        )
        // The presence branch leads with the flash, capture-zone, timeout, presence and sound
        // configs. From the sensor reader onward, its arguments match the liveness branch one for
        // one.
        SessionType.GENUINE_PRESENCE_ASSURANCE -> RecordingSession(
            options.stateStore().flashConfig(),
            options.stateStore().captureZoneConfig().asSharedFlow(),
            options.stateStore().timeoutConfig().asSharedFlow(),
            options.stateStore().presenceConfig().asStateFlow(),
            options.stateStore().soundConfig().asStateFlow(),
            options.sensors().reader(),
            options.stateStore().accessibilityConfig(),
            options.stateStore().analyticsConfig(),
            options.resources().messages(),
            options.stateStore().captureConfig(),
            options.stateStore().recordingConfig(),
            options.stateStore().renderingConfig(),
            options.stateStore().coordinateConfig(),
            options.stateStore().analysisConfig().asStateFlow(),
            options.stateStore().frameConfig().asStateFlow(),
            options.stateStore().qualityConfig(),
            options.stateStore().uploadConfig(),
            options.stateStore().metadataConfig().asStateFlow()
        )
    }
}
