/*
 * Extensions that set or reset a window's screen brightness override and clear its keep-screen-on
 * flag.
 */
package com.jallelor.sdk.utils

import android.view.Window
import android.view.WindowManager

private fun applyBrightness(window: Window, brightness: Float) {
    // Reassigning attributes makes the window apply the edited brightness.
    window.attributes = window.attributes.apply {
        screenBrightness = brightness
    }
}

fun Window.setScreenBrightness(brightness: Float) = applyBrightness(this, brightness)

fun Window.restoreBrightness() = applyBrightness(this, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)

fun Window.clearWindowFlags() {
    clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
