/*
 * Shuts down an executor and blocks the caller until it terminates, switching to a forced shutdown
 * if the waiting thread is interrupted.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ExecutorServiceShutdown {
    // Waits for termination; on the first interrupt forces shutdown and restores the interrupt flag afterwards.
    public static void shutdownGracefully(ExecutorService executorService) {
        // The common pool and executors that have already terminated are left alone.
        if (executorService == ForkJoinPool.commonPool() || executorService.isTerminated()) {
            return;
        }
        executorService.shutdown();
        boolean interrupted = false;
        boolean termination = false;
        while (!termination) {
            try {
                // Waits in one-day slices, and the loop repeats until termination is reported, so
                // in effect there is no timeout.
                termination = executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // Only the first interrupt forces a shutdown; any later interrupts simply resume
                // waiting.
                if (!interrupted) {
                    executorService.shutdownNow();
                    interrupted = true;
                }
            }
        }
        // Catching InterruptedException cleared the thread's flag, so it is set again for the
        // caller.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
