package com.jallelor.sdk.sensor

import kotlin.coroutines.Continuation

// Continuation state of DispatchHost.dispatch(): stores the resumed result, flags the resume
// in the sign bit of label and re-enters dispatch with itself.
internal class DispatchContinuation(
    private val outer: DispatchHost,
    val completion: Continuation<Any?>?
) {
    @JvmField
    var savedState: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    fun invokeSuspend(result: Any?): Any? {
        // Stored before re-entering dispatch, so the call can read it here.
        this.result = result
        // OR sets only the sign bit; the lower bits of label stay intact.
        label = label or Int.MIN_VALUE
        return outer.dispatch(this)
    }
}
