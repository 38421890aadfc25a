/*
 * Wraps a single element through ImmutableSetFactory, so a null element throws
 * NullPointerException.
 */
package unnamed;

import java.util.Set;

public final class SingletonSetFactory {
    public static Set singletonSet(Object element) {
        return ImmutableSetFactory.setOf(new Object[]{element});
    }
}
