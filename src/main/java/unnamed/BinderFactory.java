/*
 * Creates a Binder that carries the given interface descriptor string.
 */
package unnamed;

import android.os.Binder;

public final class BinderFactory {
    public static Binder create(String descriptor) {
        return new Binder(descriptor);
    }
}
