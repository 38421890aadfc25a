package com.jallelor.sdk.sensor

import kotlinx.coroutines.CoroutineScope

// Coroutine body run in a CoroutineScope: suspends on the owner's pause().
internal class ScopeLaunchLambda(private val owner: StringDecoder) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the coroutine finishes when pause() returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.pause()
    }
}
