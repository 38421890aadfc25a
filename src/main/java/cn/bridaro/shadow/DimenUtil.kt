/*
 * Converts dp to whole pixels with the system display density, e.g. 10dp at density 2.625 gives
 * 26.
 */
package cn.bridaro.shadow

import android.content.res.Resources

object DimenUtil {
    fun dp2px(dp: Float): Float {
        val r = Resources.getSystem()
        val px = dp * r.displayMetrics.density
        return (px + 0.5f).toInt().toFloat()
    }
}
