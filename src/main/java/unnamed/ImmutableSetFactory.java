/*
 * Copies an array into an unmodifiable set and rejects null or repeated elements; an empty array
 * gives an empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ImmutableSetFactory {
    public static Set setOf(Object[] elements) {
        HashSet set = new HashSet<>(elements.length);
        for (Object obj : elements) {
            // A null element throws NullPointerException.
            Objects.requireNonNull(obj);
            // An element equal to one already added fails here; for example, {"a", "a"} throws
            // IllegalArgumentException.
            if (!set.add(obj)) {
                throw new IllegalArgumentException("duplicate element: " + obj);
            }
        }
        return Collections.unmodifiableSet(set);
    }
}
