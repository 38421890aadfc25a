package com.lanlaren.app.ui.openaccount

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.lanlaren.app.util.BankUtil

/**
 * <pre>
 *     desc   web view that reports when it is scrolled to the bottom
 * </pre>
 */
class BottomAwareWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    interface OnScrollToBottomListener {
        fun onBottomReached()
    }

    /**
     * scroll listener
     */
    private var scrollListener: OnScrollToBottomListener? = null

    // Flag to ensure the reached event is only triggered once at the bottom
    private var reachedBottom = false

    /**
     * Fires onBottomReached once per arrival in the bottom band; scrolling back above the band
     * re-arms it, so the next arrival fires again.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // Calculate the actual scrollable bottom Y coordinate based on content height and scale factor
        val webViewContentBottom = (contentHeight * scale).toInt()
        // Example: contentHeight 2000 at scale 2.0 gives a bottom of 4000 px; with a 30 px
        // threshold, t + height >= 3970 counts as bottom.
        val threshold = BankUtil.dpToPx(context, 10F) // 10dp buffer

        // Check if the current scroll position has reached or exceeded the bottom boundary
        val isAtBottom = t + height >= webViewContentBottom - threshold

        if (isAtBottom && !reachedBottom) {
            reachedBottom = true
            scrollListener?.onBottomReached()
        } else if (!isAtBottom) {
            // Reset the flag so the event can be triggered again when scrolling down the next time
            reachedBottom = false
        }
    }

    /**
     * set scroll listener
     */
    fun setOnScrollToBottomListener(listener: OnScrollToBottomListener) {
        // Only one listener is held; a later call replaces the earlier one.
        this.scrollListener = listener
    }
}
