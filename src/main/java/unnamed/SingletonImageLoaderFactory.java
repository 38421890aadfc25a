package unnamed;

import coil3.SingletonImageLoader;

/**
 * Declares no members; this compiles only while the interface requires none.
 */
public final class SingletonImageLoaderFactory implements SingletonImageLoader.Factory {
}
