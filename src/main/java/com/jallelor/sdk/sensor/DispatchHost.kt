package com.jallelor.sdk.sensor

/**
 * Runs a suspended call to its end: a continuation re-entering with the resumed flag (the sign bit
 * of label) set gives back the result it was resumed with.
 */
internal class DispatchHost {
    fun dispatch(continuation: DispatchContinuation): Any? {
        continuation.label = continuation.label and Int.MAX_VALUE
        return continuation.result
    }
}
