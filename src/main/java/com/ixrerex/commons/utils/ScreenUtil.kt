/*
 * Converts dp and sp to pixels with TypedValue.applyDimension on the context's display metrics,
 * and pixels to dp by dividing by densityDpi over the 160 dpi baseline.
 */
package com.ixrerex.commons.utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import kotlin.math.roundToInt

@Suppress("DEPRECATION")
fun dpToPx(value: Int, c: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value.toFloat(),
        c.resources.displayMetrics
    ).roundToInt()
}

fun pxToDp(px: Int, c: Context): Int {
    // Truncates, e.g. 301 px at 480 dpi gives 100 dp.
    return (px / (c.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
}

@Suppress("DEPRECATION")
fun spToPx(sp: Float, c: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        c.resources.displayMetrics
    )
}
