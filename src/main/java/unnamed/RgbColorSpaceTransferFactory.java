/*
 * Creates a named RGB color space from its primaries, white point, OETF and EOTF functions, and
 * the min to max value range.
 */
package unnamed;

import android.graphics.ColorSpace;

import java.util.function.DoubleUnaryOperator;

public final class RgbColorSpaceTransferFactory {
    public static ColorSpace.Rgb create(String name, float[] primaries, float[] whitePoint, DoubleUnaryOperator oetf, DoubleUnaryOperator eotf, float min, float max) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
    }
}
