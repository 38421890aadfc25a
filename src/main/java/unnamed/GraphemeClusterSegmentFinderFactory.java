/*
 * Creates a segment finder over the text's grapheme clusters, measured with the given text paint.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public final class GraphemeClusterSegmentFinderFactory {
    public static GraphemeClusterSegmentFinder create(CharSequence text, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(text, textPaint);
    }
}
