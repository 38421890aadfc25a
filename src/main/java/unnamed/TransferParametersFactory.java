package unnamed;

import android.graphics.ColorSpace;

public final class TransferParametersFactory {
    // a to g are the coefficients of the parametric transfer function.
    public static ColorSpace.Rgb.TransferParameters create(double a, double b, double c, double d, double e, double f, double g) {
        // The coefficients pass through in order; swapping any two still compiles unnoticed.
        return new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
    }
}
