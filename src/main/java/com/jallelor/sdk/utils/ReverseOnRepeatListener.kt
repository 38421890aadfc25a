/*
 * Negates the shared scale each time the animation repeats, so the circle point mapper switches to
 * the opposite half.
 */
package com.jallelor.sdk.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.jvm.internal.Ref

class ReverseOnRepeatListener(private val scale: Ref.FloatRef) : AnimatorListenerAdapter() {

    override fun onAnimationRepeat(animation: Animator) {
        scale.element = -scale.element
    }
}
