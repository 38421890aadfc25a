/*
 * Creates a surface sync group that carries the given name.
 */
package unnamed;

import android.window.SurfaceSyncGroup;

public final class SurfaceSyncGroupFactory {
    public static SurfaceSyncGroup create(String name) {
        return new SurfaceSyncGroup(name);
    }
}
