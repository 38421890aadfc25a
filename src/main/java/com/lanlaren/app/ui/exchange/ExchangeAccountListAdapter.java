/*
 * Shows saved accounts as a grouped list. Each SavingAccountGroup gives one header row with its
 * title and one child row per AccountItem, showing the currency icon, code and name. Groups always
 * have a header and never a footer. A child row whose currency code and account type both match
 * selectedAccount shows a check image, and other rows hide it. A null or empty groups list reports
 * zero groups, and an empty view is shown with its icon hidden and a grey message.
 */
package com.lanlaren.app.ui.exchange;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlaren.app.R;
import com.lanlaren.app.model.exchange.AccountItem;
import com.lanlaren.app.model.exchange.SavingAccountGroup;
import com.lanlaren.app.util.BankUtil;
import com.lanlaren.app.util.CollectionUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

public class ExchangeAccountListAdapter extends GroupedRecyclerViewAdapter {
    /**
     * The adapter keeps the caller's list, and the counts and bindings read it each time they are
     * called.
     */
    public ArrayList<SavingAccountGroup> groups;
    /**
     * May be null, and then no row is marked.
     */
    public AccountItem selectedAccount;

    public ExchangeAccountListAdapter(Context context, boolean gridLayoutManager, ArrayList<SavingAccountGroup> groups, AccountItem selectedAccount) {
        super(context, gridLayoutManager);
        this.groups = groups;
        this.selectedAccount = selectedAccount;
    }

    // number of groups
    @Override
    public int getGroupCount() {
        if (CollectionUtils.isNullOrEmpty(groups)) {
            return 0;
        } else {
            return groups.size();
        }
    }

    // number of children in a group
    @Override
    public int getChildrenCount(int groupPosition) {
        if (CollectionUtils.isNullOrEmpty(groups)) {
            return 0;
        } else {
            // groupPosition must be a valid index. The child count is the size of that group's own
            // list.
            return groups.get(groupPosition).getGroup_list().size();
        }
    }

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
        // Never used, because hasFooter always returns false.
        return 0;
    }

    // view shown when there are no groups
    @Override
    public View getEmptyView(ViewGroup parent) {
        View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view, (ViewGroup)null);
        // INVISIBLE keeps the icon's space in the layout, unlike GONE.
        emptyView.findViewById(R.id.iv_empty).setVisibility(View.INVISIBLE);
        ((TextView)emptyView.findViewById(R.id.empty_view_message)).setText(R.string.main_transfer_empty);
        ((TextView)emptyView.findViewById(R.id.empty_view_message)).setTextColor(this.mContext.getResources().getColor(R.color.color_p4_C8C9CB));
        return emptyView;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.exchange_account_group_item;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.exchange_account_child_item;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    // binds the group title
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // groupPosition comes from getGroupCount, so it is in range whenever the list is
        // non-empty.
        SavingAccountGroup group = groups.get(groupPosition);
        holder.setText(R.id.group_name, group.getTitle());
    }

    // binds a child row and marks the selected account
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Reads the lists by index directly, so both positions must come from the counts above.
        AccountItem item = groups.get(groupPosition).getGroup_list().get(childPosition);
        ImageView currencyImg = holder.get(R.id.currency_img);
        // Gets the currency code and the item's icon, so the icon can be chosen per currency.
        BankUtil.loadCurrencyIcon(mContext, item.getCurrency_code(), currencyImg, item.getIcon());
        holder.setText(R.id.currency_code, item.getCurrency_code());
        holder.setText(R.id.currency_name, item.getCurrency_name());

        // Example: the selected account is USD with type 1. A USD row of type 1 is marked, while a
        // USD row of type 2 or an EUR row is not. An empty selected code marks no row.
        if (selectedAccount != null && !TextUtils.isEmpty(selectedAccount.getCurrency_code()) &&
                selectedAccount.getCurrency_code().equals(item.getCurrency_code()) &&
                selectedAccount.getAccount_type() == item.getAccount_type()) {
            holder.get(R.id.select_img).setVisibility(View.VISIBLE);
        } else {
            // GONE is set explicitly, so a recycled row that was marked before loses its check.
            holder.get(R.id.select_img).setVisibility(View.GONE);
        }
    }
}
