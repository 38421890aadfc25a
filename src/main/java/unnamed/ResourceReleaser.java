/*
 * Releases a resource of one of several known kinds, calling whichever close, shutdown, recycle or
 * release method fits its type.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public final class ResourceReleaser {
    // Releases the resource in the way its type supports; unsupported types are rejected.
    public static void closeResource(Object resource) {
        try {
            // The checks run in order, so an object that fits several types takes the first
            // matching branch.
            if (resource instanceof AutoCloseable) {
                ((AutoCloseable) resource).close();
                return;
            }
            if (resource instanceof ExecutorService) {
                // Executors go to ExecutorServiceShutdown, which blocks until they terminate.
                ExecutorServiceShutdown.shutdownGracefully((ExecutorService) resource);
                return;
            }
            if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
                return;
            }
            if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
                return;
            }
            if (resource instanceof MediaDrm) {
                ((MediaDrm) resource).release();
                return;
            }
            // Null and any type not listed end up here and throw IllegalArgumentException.
            UnsupportedOperationThrower.throwUnsupported(resource);
        } catch (Throwable th) {
            // Whatever is thrown, checked exceptions from close included, propagates as the same
            // object without being wrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown; the return type
        // lets callers write throw.
        throw (T) th;
    }
}
