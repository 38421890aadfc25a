package com.jallelor.sdk.contract

/**
 * Handles the errors a session meets.
 */
interface ErrorHandler
