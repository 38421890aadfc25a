// Stand-in for donkingliang's GroupedRecyclerViewAdapter (jitpack only, not served): a RecyclerView
// adapter over groups, each laid out as an optional header, its children and an optional footer,
// with an empty view in place of the list when there are no groups and showEmptyView(true) was set.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;
    public static final int TYPE_EMPTY = 4;

    protected Context mContext;
    private boolean showEmptyView;
    private OnChildClickListener onChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        this(context, false);
    }

    /**
     * useBinding (layouts bound through data binding) is not offered; rows are inflated views.
     */
    public GroupedRecyclerViewAdapter(Context context, boolean useBinding) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /**
     * The view shown for an empty list; subclasses give their own.
     */
    public View getEmptyView(ViewGroup parent) {
        return new View(parent.getContext());
    }

    public void showEmptyView(boolean isShow) {
        if (isShow != showEmptyView) {
            showEmptyView = isShow;
            notifyDataSetChanged();
        }
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyGroupRangeInserted(int groupPosition, int count) {
        if (count == getGroupCount()) {
            notifyDataSetChanged();
            return;
        }
        int start = countGroupRangeItems(0, groupPosition);
        notifyItemRangeInserted(start, countGroupRangeItems(groupPosition, count));
    }

    private boolean isEmptyList() {
        return showEmptyView && getGroupCount() == 0;
    }

    private int countGroupItems(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    private int countGroupRangeItems(int start, int count) {
        int items = 0;
        for (int group = start; group < start + count && group < getGroupCount(); group++) {
            items += countGroupItems(group);
        }
        return items;
    }

    @Override
    public int getItemCount() {
        return isEmptyList() ? 1 : countGroupRangeItems(0, getGroupCount());
    }

    /**
     * TYPE_HEADER, TYPE_FOOTER, TYPE_CHILD or TYPE_EMPTY for a list position.
     */
    public int judgeType(int position) {
        if (isEmptyList()) {
            return TYPE_EMPTY;
        }
        int groupPosition = getGroupPositionForPosition(position);
        int offset = position - countGroupRangeItems(0, groupPosition);
        if (hasHeader(groupPosition) && offset == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter(groupPosition) && offset == countGroupItems(groupPosition) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    /**
     * The group a list position belongs to, or -1 past the end.
     */
    public int getGroupPositionForPosition(int position) {
        int items = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            items += countGroupItems(group);
            if (position < items) {
                return group;
            }
        }
        return -1;
    }

    private int getChildPositionForPosition(int groupPosition, int position) {
        int offset = position - countGroupRangeItems(0, groupPosition);
        return hasHeader(groupPosition) ? offset - 1 : offset;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the four fixed type constants come out here, so the layout getters in
        // onCreateViewHolder always receive those. The library instead asks getHeaderViewType,
        // getFooterViewType and getChildViewType, which subclasses can override to give several
        // layouts of each kind.
        return judgeType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new BaseViewHolder(getEmptyView(parent));
        }
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = judgeType(position);
        if (type == TYPE_EMPTY) {
            return;
        }
        int groupPosition = getGroupPositionForPosition(position);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, groupPosition);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, groupPosition);
        } else {
            onBindChildViewHolder(holder, groupPosition, getChildPositionForPosition(groupPosition, position));
            holder.itemView.setOnClickListener(view -> {
                int current = holder.getBindingAdapterPosition();
                if (onChildClickListener != null && current != RecyclerView.NO_POSITION) {
                    int group = getGroupPositionForPosition(current);
                    onChildClickListener.onChildClick(this, holder, group, getChildPositionForPosition(group, current));
                }
            });
        }
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
