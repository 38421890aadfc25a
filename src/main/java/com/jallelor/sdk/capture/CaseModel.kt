package com.jallelor.sdk.capture

import com.jallelor.sdk.contract.CaseResult
import com.jallelor.sdk.options.Config

/**
 * Collects a capture case under the capture settings.
 */
class CaseModel(private val captureSettings: Config) : CaseResult
