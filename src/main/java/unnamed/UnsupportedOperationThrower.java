/*
 * Throws IllegalArgumentException whatever the argument; ResourceReleaser calls it for types it
 * cannot release.
 */
package unnamed;

public final class UnsupportedOperationThrower {
    public static void throwUnsupported(Object resource) {
        throw new IllegalArgumentException();
    }
}
