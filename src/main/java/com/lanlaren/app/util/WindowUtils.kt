/*
 * Reads the current window's pixel bounds through WindowMetricsCalculator on each call, and
 * derives width, height and width in dp from those bounds.
 */
package com.lanlaren.app.util

import android.content.Context
import android.graphics.Rect
import androidx.window.layout.WindowMetricsCalculator
import kotlin.jvm.JvmStatic

object WindowUtils {

    @JvmStatic
    fun getWindowBounds(context:Context): Rect {
        val metrics = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(context)
        return metrics.bounds
    }

    @JvmStatic
    fun getWindowWidth(context:Context): Int {
        val bounds = getWindowBounds(context)
        return bounds.width()
    }

    @JvmStatic
    fun getWindowWidthDp(context:Context):Int{
        var density= context.getResources().getDisplayMetrics().density;
        // Dp width is pixel width divided by density, truncated: 1080 px at density 2.75 gives
        // 392. A density of zero or less returns 0 instead of dividing.
        if (density> 0) {
            return (getWindowWidth(context)/density).toInt();
        }
        return 0
    }

    @JvmStatic
    fun getWindowHeight(context:Context): Int {
        val bounds = getWindowBounds(context)
        return bounds.height()
    }
}
