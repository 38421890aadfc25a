/*
 * The constructor inflates the content, fills the title from the account list data, wires the add
 * entry and attaches the inner AccountListAdapter, which reads this window's accounts list.
 * refreshAccounts rebuilds that list from UserCenter and sets whether the add entry shows. It runs
 * from the constructor and from setCurrencyFilter, so a caller that sets the filter before show
 * gets current rows and marks. A chosen row leaves the window only as a MultiAccountSelectBean,
 * and the window keeps no choice of its own. Both animations move the content between the bottom
 * edge and its resting place.
 */
package com.lanlaren.app.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlaren.app.R;
import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.account.AccountBean;
import com.lanlaren.app.model.account.AccountListData;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.ui.payment.eventbus.MultiAccountSelectBean;
import com.lanlaren.app.util.BankUtil;
import com.lanlaren.app.util.CollectionUtils;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

/**
 * Bottom window listing the user's currency accounts (from UserCenter). A tap posts
 * MultiAccountSelectBean with the account's currency and closes the window. With showSelected,
 * the account of the currency filter carries the select mark.
 */
public class MultiAccountPopupNewWindow extends BasePopupWindow {
    private final Context context;
    private final boolean showSelected;
    /**
     * The currency whose rows get the mark; it is matched with String.equals, so "usd" does not
     * mark a "USD" row.
     */
    private String currencyFilter;
    private final UserCenter userCenter;
    /**
     * The rows the adapter reads; the field is final, so refreshAccounts clears and refills this
     * same list.
     */
    private final ArrayList<MultiAccount> accounts = new ArrayList<>();
    private final AccountListAdapter adapter;
    /**
     * Kept as a field so refreshAccounts can show or hide it.
     */
    private final View addAccountView;

    public MultiAccountPopupNewWindow(Context context, int width, int height, boolean showSelected, String currency) {
        super(context, width, height);
        this.context = context;
        this.showSelected = showSelected;
        this.currencyFilter = currency;
        userCenter = UserCenterFactory.getInstance(context);
        // Inflated without a parent, so the root's layout_ attributes are not applied; the
        // window's size comes from width and height.
        View contentView = LayoutInflater.from(context).inflate(R.layout.mutilaccount1_layout_window1, null);
        TextView title = contentView.findViewById(R.id.multi_module_title);
        AccountListData accountListData = userCenter.getAccountList();
        // The layout's own title stays when there is no account list or its title is empty.
        if (accountListData != null && !TextUtils.isEmpty(accountListData.getAccounts_title())) {
            title.setText(accountListData.getAccounts_title());
        }
        addAccountView = contentView.findViewById(R.id.add_account);
        addAccountView.setOnClickListener(view -> {
            if (!BankUtil.isDoubleClick()) {
                RouterUtils.Companion.openMultiAccountChooseAdd();
                // The window closes once the add screen has been requested.
                dismiss();
            }
        });
        ListView listView = contentView.findViewById(R.id.multi_gridView);
        adapter = new AccountListAdapter();
        listView.setAdapter(adapter);
        setContentView(contentView);
        // Runs last because it uses addAccountView and adapter, both set just above.
        refreshAccounts();
    }

    public void setCurrencyFilter(String currency) {
        this.currencyFilter = currency;
        refreshAccounts();
    }

    public void show() {
        showPopupWindow();
    }

    private void refreshAccounts() {
        // Cleared first so a repeat refresh doesn't duplicate rows.
        accounts.clear();
        ArrayList<AccountBean> accountList = userCenter.getAccounts();
        if (!CollectionUtils.isNullOrEmpty(accountList)) {
            for (AccountBean accountBean : accountList) {
                // Every account of the filter currency is marked; for example, a filter of "USD"
                // marks each USD account. With showSelected false, no row is marked.
                accounts.add(new MultiAccount(showSelected && accountBean.getCurrency().equals(currencyFilter), accountBean));
            }
        }
        // Missing total-account data counts as room for more accounts; otherwise its has_more flag
        // decides.
        boolean hasMore = userCenter.getTotalAccounts() == null || userCenter.getTotalAccounts().getHas_more();
        addAccountView.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom edge, and the dismiss animation below runs the other way.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM))
                .toDismiss();
    }

    /**
     * An inner class, so it reads this window's accounts and context and can call dismiss.
     */
    class AccountListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return accounts.size();
        }

        @Override
        public MultiAccount getItem(int position) {
            return accounts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.multi_account_item2, parent, false);
            }
            final AccountBean account = getItem(position).getAccount();
            ImageView currencyIcon = convertView.findViewById(R.id.account_currency_img);
            ImageView selectIcon = convertView.findViewById(R.id.select_img);
            TextView currencyText = convertView.findViewById(R.id.account_currency);
            TextView balanceText = convertView.findViewById(R.id.account_money);
            // A reused row may carry another account, so the mark, texts, icon and listener are
            // all set again.
            selectIcon.setVisibility(getItem(position).selected ? View.VISIBLE : View.GONE);
            currencyText.setText(account.getCurrency());
            balanceText.setText(account.getBalance_dis());
            BankUtil.loadCurrencyIcon(context, account.getCurrency(), currencyIcon, account.getCurrency_icon());
            convertView.setOnClickListener(view -> {
                if (!BankUtil.isDoubleClick()) {
                    // Only the currency is posted; HomeFragment2, for one, maps it back to the
                    // first account with that currency.
                    BusFactory.getEventBus().post(new MultiAccountSelectBean(account.getCurrency()));
                    dismiss();
                }
            });
            return convertView;
        }
    }
}
