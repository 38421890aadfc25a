/*
 * Compares two optional doubles, passing when first exceeds second by at most 1.0E-7.
 */
package com.jallelor.sdk.utils

internal object DoubleUtils {

    // Two nulls count as a match; a single null never does
    @JvmStatic
    fun isLessOrNearlyEqual(first: Double?, second: Double?): Boolean {
        if (first != null && second != null) {
            // The check is one-sided, so 1.0 against 2.0 gives -1.0 and passes.
            return first - second <= 1.0E-7
        }
        return first == null && second == null
    }
}
