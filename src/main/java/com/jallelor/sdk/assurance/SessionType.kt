package com.jallelor.sdk.assurance

/**
 * The kinds of face check a session runs.
 */
enum class SessionType {
    LIVENESS,
    GENUINE_PRESENCE_ASSURANCE
}
