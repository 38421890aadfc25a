/*
 * Span lookup that gives the headers and footers of a HeaderAndFooterRecyclerViewAdapter the full
 * row width, spanCount, and gives every other item one span.
 */
package com.lanlaren.app.recylerview;

import androidx.recyclerview.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * Must be set before the first lookup, or getSpanSize throws.
     */
    public HeaderAndFooterRecyclerViewAdapter headerAdapter;
    /**
     * LayoutManager 的列数
     */
    public int spanCount;

    @Override
    public int getSpanSize(int position) {
        if (headerAdapter == null) {
            throw new RuntimeException("you must setAdapter for RecyclerView first.");
        }

        // For example, with spanCount 3, a header at position 0 gets 3 and a body item gets 1.
        return (headerAdapter.isHeader(position) || headerAdapter.isFooter(position)) ? spanCount : 1;

    }
}
