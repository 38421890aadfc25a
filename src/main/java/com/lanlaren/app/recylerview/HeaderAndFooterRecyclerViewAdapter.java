/*
 * Shows fixed header views, then the wrapped adapter's items, then fixed footer views, as one
 * list. Each position is split the same way: below the header count is a header, at or past the
 * header count plus the inner count is a footer, and anything between is an inner item at position
 * minus header count. Header and footer slots get negative view types that onCreateViewHolder
 * turns back into list indexes, while inner view types pass through unchanged.
 */
package com.lanlaren.app.recylerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and shows the header views before its items and the footer views after them.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header slot i gets type Integer.MIN_VALUE + i, and footer slot j gets TYPE_FOOTER_BASE + j,
     * which is -1073741824 + j.
     */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> innerAdapter;
    private final List<View> headerViews;
    private final List<View> footerViews;

    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> innerAdapter,
                                              List<View> headerViews, List<View> footerViews) {
        this.innerAdapter = innerAdapter;
        // Copies are kept, so later changes to the caller's lists do not alter the counts reported
        // here.
        this.headerViews = new ArrayList<>(headerViews);
        this.footerViews = new ArrayList<>(footerViews);
        // The wrapped adapter's change notices reach the list shifted past the header views.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + headerViews.size(), toPosition + headerViews.size());
            }
        });
    }

    public boolean isHeader(int position) {
        return position < headerViews.size();
    }

    public boolean isFooter(int position) {
        // Example: with 2 headers and 5 inner items, positions 0 and 1 are headers, positions 2 to
        // 6 are inner items 0 to 4, and positions 7 and up are footers.
        return position >= headerViews.size() + innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER_BASE + position;
        }
        int innerCount = innerAdapter.getItemCount();
        if (isFooter(position)) {
            // Yields the footer's own index plus the base; in that example position 7 becomes
            // TYPE_FOOTER_BASE + 0, which onCreateViewHolder reads back as footerViews.get(0).
            return TYPE_FOOTER_BASE + position - headerViews.size() - innerCount;
        }
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size()) {
            // RecyclerView.ViewHolder is abstract, hence the empty subclass; it wraps the stored
            // header view itself instead of inflating a new one.
            return new RecyclerView.ViewHolder(headerViews.get(viewType - TYPE_HEADER_BASE)) {
            };
        }
        if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + footerViews.size()) {
            return new RecyclerView.ViewHolder(footerViews.get(viewType - TYPE_FOOTER_BASE)) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer views are shown as given, so only inner positions are bound, shifted
        // back by the header count.
        if (!isHeader(position) && !isFooter(position)) {
            innerAdapter.onBindViewHolder(holder, position - headerViews.size());
        }
    }
}
