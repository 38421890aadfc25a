/*
 * Adapter that places header rows before, and footer rows after, the items of a wrapped adapter,
 * translating positions and view types between the two. Positions run headers first, then the
 * inner items, then footers. Headers are stored under view types of 1000000 plus their index, each
 * holding one layout id and its data; they are inflated here and filled by the subclass's
 * bindHeader. Footers are prebuilt views keyed by view type. On attach, headers and footers are
 * widened to a full row in grid and staggered grid layouts.
 */
package com.lanlaren.app.ui.login.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SparseArrayCompat<View> footViews = new SparseArrayCompat<>();
    /**
     * Each value holds exactly one entry mapping a layout id to that header's data;
     * onCreateViewHolder and onBindViewHolder read it with keyAt(0).
     */
    public SparseArrayCompat<SparseArrayCompat> headerViews = new SparseArrayCompat<>();
    public RecyclerView.Adapter innerAdapter;

    /**
     * Subclasses fill header rows here; position is the adapter position, and layoutId and data
     * come from that header's stored entry.
     */
    public abstract void bindHeader(ViewHolder viewHolder, int position, int layoutId, Object data);

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter adapter) {
        this.innerAdapter = adapter;
    }

    /**
     * An index inside the list replaces that header's entry under its existing view type; any
     * index at or past the end appends, so updateHeader(5, ...) on two headers adds header 2.
     */
    public void updateHeader(int index, int layoutId, Object data) {
        if (this.headerViews.size() > index) {
            SparseArrayCompat sparseArrayCompat = new SparseArrayCompat();
            sparseArrayCompat.put(layoutId, data);
            this.headerViews.setValueAt(index, sparseArrayCompat);
        } else if (this.headerViews.size() == index) {
            addHeader(layoutId, data);
        } else {
            addHeader(layoutId, data);
        }
    }

    public void addHeader(int layoutId, Object data) {
        SparseArrayCompat sparseArrayCompat = new SparseArrayCompat();
        sparseArrayCompat.put(layoutId, data);
        // Keys grow as 1000000, 1000001 and so on; as sparse-array keys they stay in ascending
        // order, so keyAt(i) matches header position i.
        this.headerViews.put(1000000 + this.headerViews.size(), sparseArrayCompat);
    }

    public int getHeadersCount() {
        return this.headerViews.size();
    }

    public int getFootersCount() {
        return this.footViews.size();
    }

    @Override
    public int getItemViewType(int i) {
        if (isHeaderPosition(i)) {
            SparseArrayCompat<SparseArrayCompat> sparseArrayCompat = this.headerViews;
            return sparseArrayCompat.keyAt(i);
        } else if (isFooterPosition(i)) {
            SparseArrayCompat<View> sparseArrayCompat2 = this.footViews;
            // Example with 2 headers and 5 items: position 7 is footer index 0.
            return sparseArrayCompat2.keyAt((i - getHeadersCount()) - getRealItemCount());
        } else {
            // Inner positions shift down by the header count, so position 3 reaches inner item 1.
            return this.innerAdapter.getItemViewType(i - getHeadersCount());
        }
    }

    public final int getRealItemCount() {
        if (this.innerAdapter != null) {
            return this.innerAdapter.getItemCount();
        }
        return 0;
    }

    public boolean isFooterPosition(int i) {
        return i >= getHeadersCount() + getRealItemCount();
    }

    public boolean isHeaderPosition(int i) {
        return getHeadersCount() > i;
    }

    @Override
    public int getItemCount() {
        return getRealItemCount() + getHeadersCount() + getFootersCount();
    }

    public static SparseArrayCompat getHeaderViews(HeaderRecyclerAndFooterWrapperAdapter adapter) {
        return adapter.headerViews;
    }

    public static SparseArrayCompat getFootViews(HeaderRecyclerAndFooterWrapperAdapter adapter) {
        return adapter.footViews;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.innerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The lookup installed before is kept so that regular items keep their span sizes.
            final GridLayoutManager.SpanSizeLookup previousLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    int itemViewType = HeaderRecyclerAndFooterWrapperAdapter.this.getItemViewType(i);
                    // Headers and footers are recognised by their view type and take the whole
                    // row.
                    if (HeaderRecyclerAndFooterWrapperAdapter.getHeaderViews(HeaderRecyclerAndFooterWrapperAdapter.this).get(itemViewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    }
                    if (HeaderRecyclerAndFooterWrapperAdapter.getFootViews(HeaderRecyclerAndFooterWrapperAdapter.this).get(itemViewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    }
                    if (previousLookup != null) {
                        return previousLookup.getSpanSize(i);
                    }
                    return 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (isHeaderPosition(i)) {
            // Looks up the header's entry by its view type and passes its single layout id and
            // data on.
            int k = this.headerViews.get(getItemViewType(i)).keyAt(0);
            bindHeader((ViewHolder) viewHolder, i, k, this.headerViews.get(getItemViewType(i)).get(k));
        } else if (!isFooterPosition(i)) {
            this.innerAdapter.onBindViewHolder(viewHolder, i - getHeadersCount());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (this.headerViews.get(i) != null) {
            Context context = viewGroup.getContext();
            // Inflates the header from the layout id stored in its entry; the holder's position
            // starts at -1.
            return ViewHolder.get(context, null, viewGroup, this.headerViews.get(i).keyAt(0), -1);
        } else if (this.footViews.get(i) != null) {
            return new ViewHolder(viewGroup.getContext(), this.footViews.get(i));
        } else {
            return this.innerAdapter.onCreateViewHolder(viewGroup, i);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        this.innerAdapter.onViewAttachedToWindow(viewHolder);
        int layoutPosition = viewHolder.getLayoutPosition();
        // Staggered grids have no span lookup, so headers and footers are made full span through
        // their layout params when they are attached.
        if (isHeaderPosition(layoutPosition) || isFooterPosition(layoutPosition)) {
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            if (layoutParams != null && (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }
}
