/*
 * Clickable text span that draws in a fixed blue color and passes clicks to a shared listener; the
 * id, context and listener are set once at construction.
 */
package com.lanlaren.app.ui.login

import android.content.Context
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import com.lanlaren.app.R
import com.lanlaren.app.util.BankUtil

/**
 * ClickableSpan 类
 */
class TextClickableSpan(
    id: String,
    context: Context,
    textviewclick: LoginStep2Fragment.TextViewSpanClick
) :
    ClickableSpan() {
    var spanId: String
    var context: Context
    var clickListener: LoginStep2Fragment.TextViewSpanClick

    init {
        this.spanId = id
        clickListener = textviewclick
        this.context = context
    }

    override fun onClick(widget: View) {
        // Taps that BankUtil.isDoubleClick flags as repeats are dropped before any id check.
        if (BankUtil.isDoubleClick()) {
            return
        }
        // Only ids "51" and "54" reach the listener, and both call the same onSpanClick; empty or
        // other ids are ignored.
        if (!TextUtils.isEmpty(spanId)) {
            if (spanId == "51") {
                if (clickListener != null) {
                    clickListener.onSpanClick()
                }
            } else if (spanId == "54") {
                if (clickListener != null) {
                    clickListener.onSpanClick()
                }
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = context.resources.getColor(R.color.color_blue1_0069FF)
    }
}
