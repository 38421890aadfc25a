package com.jallelor.sdk.state

/**
 * The recording of a session's state.
 */
interface StateResult
