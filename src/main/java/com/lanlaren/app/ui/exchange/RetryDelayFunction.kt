/*
 * Turns any error into a publisher that emits a single 0 after five seconds, whatever the error
 * was.
 */
package com.lanlaren.app.ui.exchange

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import org.reactivestreams.Publisher

class RetryDelayFunction : Function<Throwable, Publisher<*>> {
    override fun apply(t: Throwable): Publisher<*> {
        return Flowable.just(0).delay(5, TimeUnit.SECONDS)
    }
}
