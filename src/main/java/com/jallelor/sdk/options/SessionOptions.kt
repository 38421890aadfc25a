package com.jallelor.sdk.options

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A setting of the session: named values.
 */
typealias Config = Map<String, Any?>

/**
 * What a face check session is built from: its context, texts and settings, the live configs in
 * its state store and its sensors.
 */
class SessionOptions(
    private val context: Context,
    private val resources: Resources,
    private val stateStore: StateStore,
    private val settings: Config,
    private val sensors: Sensors,
    private val livenessSettings: Config,
    private val presenceSettings: Config
) {
    fun context(): Context = context

    fun resources(): Resources = resources

    fun stateStore(): StateStore = stateStore

    fun settings(): Config = settings

    fun sensors(): Sensors = sensors

    fun livenessSettings(): Config = livenessSettings

    fun presenceSettings(): Config = presenceSettings

    /**
     * The session's fixed settings and texts.
     */
    class Resources(
        private val captureSettings: Config,
        private val resultSettings: Config,
        private val errorMessages: Map<String, String>,
        private val messages: Map<String, String>
    ) {
        fun captureSettings(): Config = captureSettings

        fun resultSettings(): Config = resultSettings

        fun errorMessages(): Map<String, String> = errorMessages

        fun messages(): Map<String, String> = messages
    }

    /**
     * The session's live configs, each created empty on first use: state flows hold the current
     * value, event flows replay the last one.
     */
    class StateStore {
        private val states = HashMap<String, MutableStateFlow<Config>>()
        private val eventFlows = HashMap<String, MutableSharedFlow<Config>>()

        private fun state(name: String) = synchronized(states) { states.getOrPut(name) { MutableStateFlow(emptyMap()) } }

        private fun events(name: String) = synchronized(eventFlows) { eventFlows.getOrPut(name) { MutableSharedFlow(replay = 1) } }

        fun accessibilityConfig(): MutableStateFlow<Config> = state("accessibilityConfig")

        fun analysisConfig(): MutableStateFlow<Config> = state("analysisConfig")

        fun analysisRegionConfig(): MutableStateFlow<Config> = state("analysisRegionConfig")

        fun analyticsConfig(): MutableStateFlow<Config> = state("analyticsConfig")

        fun captureConfig(): MutableStateFlow<Config> = state("captureConfig")

        fun captureZoneConfig(): MutableSharedFlow<Config> = events("captureZoneConfig")

        fun coordinateConfig(): MutableStateFlow<Config> = state("coordinateConfig")

        fun displayConfig(): MutableStateFlow<Config> = state("displayConfig")

        fun expressionConfig(): MutableStateFlow<Config> = state("expressionConfig")

        fun fallbackConfig(): MutableSharedFlow<Config> = events("fallbackConfig")

        fun flashConfig(): MutableSharedFlow<Config> = events("flashConfig")

        fun frameConfig(): MutableStateFlow<Config> = state("frameConfig")

        fun livenessConfig(): MutableStateFlow<Config> = state("livenessConfig")

        fun metadataConfig(): MutableStateFlow<Config> = state("metadataConfig")

        fun modelConfig(): MutableStateFlow<Config> = state("modelConfig")

        fun overlayConfig(): MutableStateFlow<Config> = state("overlayConfig")

        fun performanceConfig(): MutableStateFlow<Config> = state("performanceConfig")

        fun presenceConfig(): MutableStateFlow<Config> = state("presenceConfig")

        fun previewConfig(): MutableStateFlow<Config> = state("previewConfig")

        fun privacyConfig(): MutableStateFlow<Config> = state("privacyConfig")

        fun qualityConfig(): MutableStateFlow<Config> = state("qualityConfig")

        fun recordingConfig(): MutableStateFlow<Config> = state("recordingConfig")

        fun renderingConfig(): MutableStateFlow<Config> = state("renderingConfig")

        fun screenshotConfig(): MutableStateFlow<Config> = state("screenshotConfig")

        fun sensorConfig(): MutableStateFlow<Config> = state("sensorConfig")

        fun sensorEvents(): MutableSharedFlow<Config> = events("sensorEvents")

        fun serverStreamingConfig(): MutableStateFlow<Config> = state("serverStreamingConfig")

        fun soundConfig(): MutableStateFlow<Config> = state("soundConfig")

        fun strategyConfig(): MutableSharedFlow<Config> = events("strategyConfig")

        fun streamingConfig(): MutableSharedFlow<Config> = events("streamingConfig")

        fun timeoutConfig(): MutableSharedFlow<Config> = events("timeoutConfig")

        fun uploadConfig(): MutableStateFlow<Config> = state("uploadConfig")

        fun webServiceConfig(): MutableStateFlow<Config> = state("webServiceConfig")
    }
}
