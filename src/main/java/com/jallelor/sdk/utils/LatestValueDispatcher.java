/*
 * Runs a background thread, started by the constructor, that passes the most recent value to a
 * callback. setLatest replaces any waiting value in a one-slot deque, and the loop waits for the
 * delay, takes the newest value and calls back. setDelay and halt interrupt the thread so that a
 * new delay or the stop flag takes effect at once. setDelay, halt and run all go through dispatch.
 */
package com.jallelor.sdk.utils;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

public final class LatestValueDispatcher<T> extends Thread {
    private Callback2<T> callback;
    private long delayMillis = 350;
    /**
     * Capacity one means at most one value waits, so values that were never delivered are dropped
     * when setLatest replaces them.
     */
    private BlockingDeque<T> pending = new LinkedBlockingDeque<>(1);
    private boolean running = true;

    public interface Callback2<T> {
        void call(T t);
    }

    public LatestValueDispatcher(Callback2<T> callback2) {
        this.callback = callback2;
        start();
    }

    /**
     * The first pass sleeps 0 ms. Each later pass waits delayMillis before blocking on take, so
     * callbacks are spaced at least that far apart. An interrupt during sleep or take is
     * swallowed, and the loop then re-reads running and delayMillis.
     */
    private static Object loop(Object[] objArr) {
        LatestValueDispatcher latestValueDispatcher = (LatestValueDispatcher) objArr[0];
        long j = 0;
        while (latestValueDispatcher.running) {
            try {
                Thread.sleep(j);
                Object take = latestValueDispatcher.pending.take();
                // A value taken while halt was running is dropped here instead of being delivered.
                if (latestValueDispatcher.running) {
                    latestValueDispatcher.callback.call(take);
                }
            } catch (InterruptedException unused) {
            }
            j = latestValueDispatcher.delayMillis;
        }
        // The callback reference is released once the loop ends.
        latestValueDispatcher.callback = null;
        return null;
    }

    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // The sum of the two keys selects the operation: 1 runs the loop, 2 stops it,
        // anything else updates the delay.
        int selector = i + i2;
        if (selector != 1) {
            if (selector != 2) {
                LatestValueDispatcher latestValueDispatcher = (LatestValueDispatcher) objArr[0];
                long longValue = ((Number) objArr[1]).longValue();
                latestValueDispatcher.delayMillis = longValue;
                // The interrupt cuts short a sleep in progress, so the new delay applies from the
                // next pass.
                latestValueDispatcher.interrupt();
                return null;
            }
            LatestValueDispatcher latestValueDispatcher2 = (LatestValueDispatcher) objArr[0];
            latestValueDispatcher2.running = false;
            latestValueDispatcher2.interrupt();
            return null;
        }
        return loop(objArr);
    }

    public final synchronized void setLatest(T t) {
        // setLatest is synchronized and is the only method that offers, so after clear the offer
        // always finds room.
        this.pending.clear();
        this.pending.offer(t);
    }

    public final void setDelay(long j) {
        // The keys sum to 0, so dispatch stores the new delay.
        dispatch(new Object[]{this, Long.valueOf(j)}, 463924125, -463924125, System.identityHashCode(this));
    }

    public final void halt() {
        // The keys sum to 2, so dispatch stops the loop.
        dispatch(new Object[]{this}, -1711928674, 1711928676, System.identityHashCode(this));
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // The keys sum to 1, so the loop runs on this thread.
        dispatch(new Object[]{this}, 1386364226, -1386364225, System.identityHashCode(this));
    }
}
