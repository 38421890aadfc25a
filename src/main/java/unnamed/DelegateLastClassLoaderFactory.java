/*
 * Creates a class loader for the class path that tries its own entries before delegating to the
 * parent.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public final class DelegateLastClassLoaderFactory {
    public static DelegateLastClassLoader create(String classPath, ClassLoader parent) {
        return new DelegateLastClassLoader(classPath, parent);
    }
}
