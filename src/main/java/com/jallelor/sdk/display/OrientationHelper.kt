package com.jallelor.sdk.display

import android.content.Context
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.contract.ErrorHandler
import kotlinx.coroutines.flow.StateFlow

/**
 * Handles a session's errors with the device orientation at hand.
 */
class OrientationHelper(private val context: Context, private val orientation: StateFlow<Orientation>) : ErrorHandler
