package com.jallelor.sdk.capture

import android.content.Context
import com.jallelor.sdk.contract.AnalysisModel
import com.jallelor.sdk.options.Config
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Analyses frames under the web service, display and screenshot configs and the sensor events.
 */
class ConfigModel(
    private val context: Context,
    private val webServiceConfig: StateFlow<Config>,
    private val displayConfig: StateFlow<Config>,
    private val screenshotConfig: StateFlow<Config>,
    private val sensorEvents: SharedFlow<Config>,
    private val settings: Config
) : AnalysisModel
