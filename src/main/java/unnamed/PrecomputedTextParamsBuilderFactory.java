/*
 * Starts a builder for precomputed text parameters, based on the given text paint.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class PrecomputedTextParamsBuilderFactory {
    public static PrecomputedText.Params.Builder create(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
