package com.jallelor.sdk.capture

import com.jallelor.sdk.options.Config
import kotlinx.coroutines.flow.SharedFlow

/**
 * Presents a session's result under the strategy config and the result settings.
 */
class ResultModel(private val strategyConfig: SharedFlow<Config>, private val resultSettings: Config)
