package com.jallelor.sdk.utils;

/**
 * Number conversions for the rectangle filters.
 */
public final class MathHelper {

    /**
     * The sum of the two keys selects the operation: 5 widens the Float in args[0] to a Double.
     * The noise value does not affect the result.
     */
    public static Object dispatch(Object[] args, int key, int check, int noise) {
        if (key + check == 5) {
            return ((Float) args[0]).doubleValue();
        }
        throw new IllegalArgumentException("no operation " + (key + check));
    }

    public static float toFloat(double value) {
        return (float) value;
    }
}
