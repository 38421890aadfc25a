/*
 * Casts an object to a text segment finder; wrong types throw ClassCastException.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderCaster {
    public static SegmentFinder cast(Object segmentFinder) {
        return (SegmentFinder) segmentFinder;
    }
}
