/*
 * Offers a run method whose body is empty, so calls have no effect.
 */
package unnamed;

public final class PendingTask {
    public static void run() {
    }
}
