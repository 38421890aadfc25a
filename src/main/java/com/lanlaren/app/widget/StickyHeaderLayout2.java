/*
 * Watches each RecyclerView added as a direct child and, on every scroll, maps the first visible
 * adapter position to its group through the grouped adapter. The listener hears only when that
 * group differs from the last one reported, which is kept in topGroup. A report needs sticky on, a
 * listener, a LinearLayoutManager and a GroupedRecyclerViewAdapter; without any of them the scroll
 * is ignored and topGroup keeps its old value.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

/**
 * Holds a grouped list and tells a listener which group is at the top while it scrolls. While not
 * sticky (during a pull-to-refresh) nothing is reported.
 */
public class StickyHeaderLayout2 extends FrameLayout {

    public interface TopGroupListener {
        void onTopGroupChanged(int firstVisibleGroupIndex);
    }

    private TopGroupListener topGroupListener;
    private boolean sticky = true;
    /**
     * Last reported group. It is -1 before any report, so the first group seen is passed on.
     */
    private int topGroup = -1;

    public StickyHeaderLayout2(Context context) {
        super(context);
    }

    public StickyHeaderLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTopGroupListener(TopGroupListener listener) {
        this.topGroupListener = listener;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Runs for each direct child as it is added, including children inflated from XML; lists
        // nested deeper are not watched.
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    reportTopGroup(recyclerView);
                }
            });
        }
    }

    private void reportTopGroup(RecyclerView recyclerView) {
        if (!sticky || topGroupListener == null
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)
                || !(recyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter)) {
            return;
        }
        int firstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // RecyclerView.NO_POSITION (-1) when no item is laid out yet, as with an empty list.
        if (firstVisible < 0) {
            return;
        }
        int group = ((GroupedRecyclerViewAdapter) recyclerView.getAdapter()).getGroupPositionForPosition(firstVisible);
        // Scrolling within one group reports nothing. setSticky does not reset topGroup, so after
        // sticky is turned off and on again, a group equal to the last one is not reported again.
        if (group != topGroup) {
            topGroup = group;
            topGroupListener.onTopGroupChanged(group);
        }
    }
}
