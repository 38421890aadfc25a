/*
 * Creates a named RGB color space from its primaries, white point and parametric transfer
 * parameters.
 */
package unnamed;

import android.graphics.ColorSpace;

public final class RgbColorSpaceFactory {
    public static ColorSpace.Rgb create(String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters transferParameters) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, transferParameters);
    }
}
