/*
 * Renders transfer records as a grouped list, where each TransferGroup becomes a header row and
 * each of its flows becomes a child row. The group list is shared by reference, and every count
 * and bind method reads it directly, so the caller must replace or change it and then notify the
 * adapter. A child row with sub-flows can be expanded: its sub-flows are inflated into an inner
 * LinearLayout, and tapping the row shows or hides them. A child row without sub-flows instead
 * routes to its href through RouterUtils. A guard in BankUtil filters out rapid repeat taps.
 */
package com.lanlaren.app.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlaren.app.R;
import com.lanlaren.app.model.transfer.TransferBean;
import com.lanlaren.app.model.transfer.TransferGroup;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.util.BankUtil;
import com.lanlaren.app.util.CollectionUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

public class TransferListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * The data the adapter renders, held by reference rather than copied; null or empty gives zero
     * groups and no child rows.
     */
    public ArrayList<TransferGroup> groups;

    public TransferListAdapter(Context context, boolean hasHeader, ArrayList<TransferGroup> groups) {
        super(context, hasHeader);
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        // Null is treated like an empty list, so the adapter reports nothing instead of throwing.
        if(CollectionUtils.isNullOrEmpty(groups)){
            return 0;
        }
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if(CollectionUtils.isNullOrEmpty(groups)){
            return 0;
        }
        // A position past the end reports zero children, for example position 3 when only 3 groups
        // exist.
        if(groupPosition < groups.size()) {
            return groups.get(groupPosition).getFlows().size();
        }else{
            return 0;
        }
    }

    /**
     * Every group gets a header and no group gets a footer, so the footer layout and footer
     * binding are never used.
     */
    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    /**
     * One child layout serves all view types, so every flow row is built from the same views,
     * which are shown or hidden per row.
     */
    @Override
    public int getChildLayout(int viewType) {
        return R.layout.home_trans_item2;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.transfer_group_item;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {}

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // The bounds check lets a header bind without effect when the list shrank before the
        // rebind.
        if(!CollectionUtils.isNullOrEmpty(groups) && groupPosition < groups.size()){
            holder.setText(R.id.group_name, groups.get(groupPosition).getTitle());

            // The income and outgoing summaries are hidden only when both are empty. If just one
            // is set, for example outgoing "+100", both views are shown and the income text is
            // simply blank.
            if(TextUtils.isEmpty(groups.get(groupPosition).getIncoming()) && TextUtils.isEmpty(groups.get(groupPosition).getOutgoing())) {
                // INVISIBLE, unlike GONE for the two texts, keeps the summary container's space so
                // the header height stays the same.
                holder.get(R.id.layout_2).setVisibility(View.INVISIBLE);
                holder.get(R.id.income_text).setVisibility(View.GONE);
                holder.get(R.id.out_text).setVisibility(View.GONE);
            }else{
                holder.get(R.id.layout_2).setVisibility(View.VISIBLE);
                holder.get(R.id.income_text).setVisibility(View.VISIBLE);
                holder.get(R.id.out_text).setVisibility(View.VISIBLE);
                ((TextView)holder.get(R.id.income_text)).setText(groups.get(groupPosition).getIncoming());
                ((TextView)holder.get(R.id.out_text)).setText(groups.get(groupPosition).getOutgoing());
            }
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Unlike the header, this assumes groups is non-null and only checks bounds.
        if(groupPosition < groups.size() && childPosition < groups.get(groupPosition).getFlows().size()) {

            TransferBean bean = groups.get(groupPosition).getFlows().get(childPosition);

            //list empty
            if (TextUtils.isEmpty(bean.getOrder_no()) && CollectionUtils.isNullOrEmpty(bean.getSub_flows())) {
                // A flow with no order number and no sub-flows is drawn as a "no data" placeholder
                // row instead of a transaction.
                holder.get(R.id.transactions_img).setVisibility(View.GONE);
                holder.get(R.id.top_p3).setVisibility(View.GONE);
                holder.get(R.id.top_p2).setVisibility(View.GONE);

                holder.get(R.id.no_data).setVisibility(View.VISIBLE);

                // A do-nothing listener replaces whatever listener a recycled holder still
                // carries, so a placeholder row never routes or toggles.
                holder.get(R.id.transactions_layout4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                // Every view hidden by the placeholder branch is made visible again here, because
                // holders are reused across both kinds of row.
                holder.get(R.id.top_p3).setVisibility(View.VISIBLE);
                holder.get(R.id.top_p2).setVisibility(View.VISIBLE);

                holder.get(R.id.no_data).setVisibility(View.GONE);

                holder.get(R.id.transactions_img).setVisibility(View.VISIBLE);

                ImageView trImg = (ImageView) holder.get(R.id.transactions_img);
                // TransactionsType picks the icon from the icon name, icon URL and direction of
                // the flow.
                TransactionsType.loadIcon(mContext, bean.getIcon_name(), trImg, bean.getIcon(), bean.getDirect());

                holder.setText(R.id.transactions_text1, bean.getDescription());
                holder.setText(R.id.transactions_text2, bean.getTime());

                // Both branches set the paint flags so that a recycled row does not keep a
                // strikethrough left over from an earlier flow; anti-aliasing is kept in each
                // case.
                if(bean.getStrikethrough() == 0){
                    ((TextView)holder.get(R.id.transactions_text3)).getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                }else{
                    ((TextView)holder.get(R.id.transactions_text3)).getPaint().setFlags( Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.setText(R.id.transactions_text3, bean.getAmount_dis());
                // The amount color is parsed with Color.parseColor only when the server sends one,
                // so the string must be in a format that method accepts.
                if(!TextUtils.isEmpty(bean.getAmount_color())) {
                    ((TextView)holder.get(R.id.transactions_text3)).setTextColor(Color.parseColor(bean.getAmount_color()));
                }

                // The status line prefers status_des, falls back to collect_status_dis, and is
                // hidden when both are empty.
                if (!TextUtils.isEmpty(bean.getStatus_des())) {
                    holder.get(R.id.transactions_text4).setVisibility(View.VISIBLE);
                    holder.setText(R.id.transactions_text4, bean.getStatus_des());
                }else if(!TextUtils.isEmpty(bean.getCollect_status_dis())){
                    holder.get(R.id.transactions_text4).setVisibility(View.VISIBLE);
                    holder.setText(R.id.transactions_text4, bean.getCollect_status_dis());
                }else {
                    holder.get(R.id.transactions_text4).setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(bean.getStatus_color())) {
                    ((TextView)holder.get(R.id.transactions_text4)).setTextColor(Color.parseColor(bean.getStatus_color()));
                }
                // Computed once at bind time and captured by the click listener, which then either
                // toggles the expansion or routes.
                boolean hasSubFlows = !CollectionUtils.isNullOrEmpty(bean.getSub_flows());
                holder.get(R.id.transactions_layout4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //router service
                        if(!BankUtil.isDoubleClick()) {
                            // With sub-flows, a tap only toggles the inner list and swaps the
                            // arrow between its up and down drawables; it never routes.
                            if (hasSubFlows) {
                                if (holder.get(R.id.child_linear).getVisibility() == View.VISIBLE) {
                                    holder.get(R.id.child_linear).setVisibility(View.GONE);
                                    ((ImageView)holder.get(R.id.transactions_arrow)).setImageResource(R.drawable.trans_a_down);
                                } else {
                                    holder.get(R.id.child_linear).setVisibility(View.VISIBLE);
                                    ((ImageView)holder.get(R.id.transactions_arrow)).setImageResource(R.drawable.trans_a_up);
                                }
                            }else{
                                //no subflows
                                RouterUtils.Companion.routeUrl(bean.getHref(), mContext);
                            }
                        }
                    }
                });

                // sub flows
                if(!CollectionUtils.isNullOrEmpty(bean.getSub_flows())){
                    // The inner list is cleared first because a recycled holder still holds the
                    // sub-flow rows of the flow it showed before.
                    holder.get(R.id.transactions_arrow).setVisibility(View.VISIBLE);
                    ((LinearLayout) holder.get(R.id.child_linear)).removeAllViews();
                    for(TransferBean bean1 : bean.getSub_flows()){
                        // Inflated without a parent, so the row's width and height come from the
                        // layout params passed to addView below: match parent by wrap content.
                        ConstraintLayout childItem = (ConstraintLayout)LayoutInflater.from(mContext).inflate(R.layout.timeline_item, null);
                        TextView right = childItem.findViewById(R.id.timeline_right);

                        // Each sub-flow row follows the same rules as its parent row for
                        // strikethrough, amount color and the status fallback.
                        if(bean1.getStrikethrough() == 0){
                            right.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                        }else{
                            right.getPaint().setFlags( Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        right.setText(bean1.getAmount_dis());
                        if(!TextUtils.isEmpty(bean1.getAmount_color())) {
                            right.setTextColor(Color.parseColor(bean1.getAmount_color()));
                        }
                        ((TextView)childItem.findViewById(R.id.timeline_left)).setText(bean1.getTime());

                        TextView timeline_state = (TextView)childItem.findViewById(R.id.timeline_state);
                        if (!TextUtils.isEmpty(bean1.getStatus_des())){
                            timeline_state.setVisibility(View.VISIBLE);
                            timeline_state.setText(bean1.getStatus_des());
                        }else if(!TextUtils.isEmpty(bean1.getCollect_status_dis())){
                            timeline_state.setVisibility(View.VISIBLE);
                            timeline_state.setText(bean1.getCollect_status_dis());
                        }else{
                            timeline_state.setVisibility(View.GONE);
                        }
                        if(!TextUtils.isEmpty(bean1.getStatus_color())) {
                            timeline_state.setTextColor(Color.parseColor(bean1.getStatus_color()));
                        }

                        ((LinearLayout) holder.get(R.id.child_linear)).addView(childItem,new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                        // Each sub-flow row routes to its own href, independent of the parent
                        // row's expand toggle.
                        childItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //router service

                                if(!BankUtil.isDoubleClick()) {
                                    RouterUtils.Companion.routeUrl(bean1.getHref(), mContext);
                                }
                            }
                        });
                    }
                } else {
                    // Without sub-flows, both the arrow and the inner list are hidden, so a
                    // recycled holder cannot show an expanded list that belongs to another flow.
                    holder.get(R.id.transactions_arrow).setVisibility(View.GONE);
                    holder.get(R.id.child_linear).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        // Builds the view shown for the empty state: the icon is INVISIBLE so its space is kept,
        // and the message is the transfer-empty string in a fixed gray color.
        View emptyView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.empty_view, null);

        emptyView.findViewById(R.id.iv_empty).setVisibility(View.INVISIBLE);
        ((TextView)emptyView.findViewById(R.id.empty_view_message)).setText(R.string.main_transfer_empty);
        ((TextView)emptyView.findViewById(R.id.empty_view_message)).setTextColor(mContext.getResources().getColor(R.color.color_p4_C8C9CB));

        return emptyView;
    }
}
