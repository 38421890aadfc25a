package com.jallelor.sdk.assurance

/**
 * Where a face check session stands; type says which check it runs.
 */
class SessionState(val type: SessionType)
