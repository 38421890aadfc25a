/*
 * Offers a run method whose body is empty, so calls have no effect.
 */
package unnamed;

public final class StillTask {
    public static void run() {
    }
}
