/*
 * Exposes the shared list of InboxGroup objects to the grouped adapter as groups made only of
 * child rows, with no header or footer rows. Each notice in a group becomes one child bound to the
 * inbox_item layout. The date line inside each row takes the place of a group header. The caller
 * changes the same list in place and then calls notifyDataChanged to refresh the rows.
 */
package com.lanlaren.app.ui.inbox;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lanlaren.app.R;
import com.lanlaren.app.model.inbox.InboxBean;
import com.lanlaren.app.model.inbox.InboxGroup;
import com.lanlaren.app.util.CollectionUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

/**
 * Notices grouped by date. Each group is a run of inbox_item rows; the first row of a group shows
 * the date above its notice. Unread notices show the red dot.
 */
public class InboxAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Only the reference is stored. InboxItemListActivity passes its own list and edits it in
     * place, so the adapter sees those edits once it is notified.
     */
    public ArrayList<InboxGroup> groups;

    public InboxAdapter(Context context, boolean useBinding, ArrayList<InboxGroup> groups) {
        super(context, useBinding);
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        // A null or empty list gives zero groups. getChildrenCount then expects each group's
        // notices list to be non-null.
        return CollectionUtils.isNullOrEmpty(groups) ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getNotices().size();
    }

    /**
     * Groups have no header rows; the first child row carries the date instead.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.inbox_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        InboxGroup group = groups.get(groupPosition);
        InboxBean notice = group.getNotices().get(childPosition);
        // Visibility is set on every bind because rows are recycled. In a group of three notices,
        // child 0 shows the date and children 1 and 2 hide it.
        holder.get(R.id.inbox_date).setVisibility(childPosition == 0 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.inbox_date, group.getDate());
        holder.setText(R.id.inbox_title, notice.getTitle());
        holder.setText(R.id.inbox_content, notice.getContent());
        holder.setText(R.id.inbox_time, notice.getTime());
        // Only a read value of exactly 1 hides the dot. Any other value, 0 included, shows it.
        holder.get(R.id.inbox_read_dot).setVisibility(notice.getRead() == 1 ? View.GONE : View.VISIBLE);
        // The arrow appears only when there is a url. InboxItemListActivity routes that url when
        // the row is tapped.
        holder.get(R.id.inbox_arrow).setVisibility(TextUtils.isEmpty(notice.getUrl()) ? View.GONE : View.VISIBLE);
    }
}
