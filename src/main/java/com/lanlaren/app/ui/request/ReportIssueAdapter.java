/*
 * Lists report categories as a grouped list. Each ReportClassifyGroup gets a header with its
 * description, each of its subTypes becomes a row with the item's description, and there are no
 * footers. Tapping a row stores its code in selectedCode, refreshes the list, and passes the item
 * and its group to itemClick. A row whose code equals selectedCode is drawn blue, and other rows
 * are drawn dark. getEmptyView supplies the view used when the list is empty.
 */
package com.lanlaren.app.ui.request;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlaren.app.R;
import com.lanlaren.app.model.flows.ReportClassifyGroup;
import com.lanlaren.app.model.flows.ReportClassifyItem;
import com.lanlaren.app.util.CollectionUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

public class ReportIssueAdapter extends GroupedRecyclerViewAdapter {

    public ArrayList<ReportClassifyGroup> groups;
    public ReportIssueWindow.ItemClick itemClick;
    /**
     * Stays null until the first tap, so at first no row gets a color set by the adapter.
     */
    public String selectedCode;

    public ReportIssueAdapter(Context context, boolean isShowFooter, ArrayList<ReportClassifyGroup> groups,
                                 ReportIssueWindow.ItemClick itemClick) {
        super(context, isShowFooter);
        this.groups= groups;
        this.itemClick=itemClick;
    }

    @Override
    public int getGroupCount() {
        // A null or empty groups list gives zero groups.
        if (CollectionUtils.isNullOrEmpty(groups)){
            return 0;
        }else{
            return groups.size();
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (CollectionUtils.isNullOrEmpty(groups)){
            return 0;
        }else{
            // A position past the end gives zero children instead of throwing. Each group's
            // subTypes must be non-null.
            if (groupPosition<groups.size()){
                return groups.get(groupPosition).getSubTypes().size();
            }else{
                return 0;
            }
        }
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    /**
     * Every group has a header, drawn with report_issue_group_item.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.report_issue_group_item;
    }

    /**
     * Returns no layout, since hasFooter is false for every group.
     */
    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.report_issue_item;
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        // The empty view hides its icon, keeping its space, and shows no_content in a light gray.
        View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view, null);

        //设置自己想要的样式
        emptyView.findViewById(R.id.iv_empty).setVisibility(View.INVISIBLE);
        ((TextView)emptyView.findViewById(R.id.empty_view_message)).setText(R.string.no_content);
        ((TextView)emptyView.findViewById(R.id.empty_view_message)).setTextColor(mContext.getResources().getColor(R.color.color_p4_C8C9CB));

        return emptyView;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        if (!CollectionUtils.isNullOrEmpty(groups) && groupPosition<groups.size()){
            holder.setText(R.id.group_name,groups.get(groupPosition).getDes());
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Binding is skipped when a position is beyond the current data.
        if (groupPosition<groups.size() && childPosition<groups.get(groupPosition).getSubTypes().size()){
            ReportClassifyItem item =groups.get(groupPosition).getSubTypes().get(childPosition);
            holder.setText(R.id.item_name,item.getDes());
            // The color is set only when selectedCode and the item's code are both non-empty;
            // otherwise the text color is left as it is. For example, selectedCode "A1" with item
            // code "A1" gives blue, and "B2" gives dark.
            if(!TextUtils.isEmpty(selectedCode) && !TextUtils.isEmpty(item.getCode())){
                if (item.getCode().equals(selectedCode)){
                    ((TextView) holder.get(R.id.item_name)).setTextColor(mContext.getResources().getColor(R.color.color_blue1_0069FF));
                }else{
                    ((TextView) holder.get(R.id.item_name)).setTextColor(mContext.getResources().getColor(R.color.n_color_t1_2C2C2C));
                }
            }

            // The listener is set again on every bind, so it holds the current item and
            // groupPosition.
            holder.get(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stored before notifyDataChanged() and the callback run, so any later bind highlights the
                    // tapped item.
                    selectedCode = item.getCode();
                    notifyDataChanged();
                    if (itemClick!=null){
                        itemClick.onItemClick(item,groups.get(groupPosition));
                    }
                }
            });
        }
    }

    /**
     * Left empty because no group has a footer.
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

}
