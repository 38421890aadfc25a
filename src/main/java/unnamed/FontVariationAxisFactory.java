/*
 * Creates a font variation axis from a tag and its style value.
 */
package unnamed;

import android.graphics.fonts.FontVariationAxis;

public final class FontVariationAxisFactory {
    public static FontVariationAxis create(String tag, float styleValue) {
        return new FontVariationAxis(tag, styleValue);
    }
}
