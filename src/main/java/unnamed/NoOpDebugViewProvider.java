package unnamed;

import androidx.media3.common.DebugViewProvider;

/**
 * Declares no members; this compiles only while the interface requires none.
 */
public final class NoOpDebugViewProvider implements DebugViewProvider {
}
