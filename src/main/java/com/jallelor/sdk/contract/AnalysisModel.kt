package com.jallelor.sdk.contract

/**
 * Analyses the frames of a session.
 */
interface AnalysisModel
