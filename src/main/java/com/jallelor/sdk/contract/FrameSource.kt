package com.jallelor.sdk.contract

/**
 * Gives a session its camera frames.
 */
interface FrameSource
