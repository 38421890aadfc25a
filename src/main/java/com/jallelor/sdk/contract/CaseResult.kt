package com.jallelor.sdk.contract

/**
 * Collects what a capture case produced.
 */
interface CaseResult
