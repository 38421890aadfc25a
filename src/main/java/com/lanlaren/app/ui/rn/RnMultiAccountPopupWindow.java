/*
 * Shows a bottom-sliding popup that lists the user's accounts from the UserCenter cache and lets
 * one be picked. initView inflates the layout and calls refreshAccounts, which fills the shared
 * accounts list, toggles the add-account row from the has-more flag and hands the list to
 * AccountListAdapter. Tapping a row either resolves the stored React Native Promise with the
 * currency and its symbol or, when no Promise is set, posts a MultiAccountSelectBean on the event
 * bus, then dismisses. updateParams swaps currency and Promise between showings, showPopupWindow
 * resets the clicked flag, and onDismiss reports that flag to the registered OnDismissListener2.
 */
package com.lanlaren.app.ui.rn;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.base.PIcassoFactory;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.account.AccountBean;
import com.lanlaren.app.model.account.AccountListData;
import com.lanlaren.app.model.account.AccountTotalBean;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.ui.home.MultiAccount;
import com.lanlaren.app.ui.payment.eventbus.MultiAccountSelectBean;
import com.lanlaren.app.util.BankUtil;
import com.lanlaren.app.util.CollectionUtils;
import com.lanlaren.app.util.Utility;
import com.lanlaren.app.widget.NoScrollListView;
import com.bumptech.glide.RequestManager;
import com.facebook.react.bridge.Promise;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class RnMultiAccountPopupWindow extends BasePopupWindow {

    private LinearLayout parentLayout;
    private NoScrollListView       accountListView;
    private AccountListAdapter     accountAdapter;
    /**
     * Receives onDismissed(clicked) from onDismiss; when null, nobody is told about the dismissal.
     */
    private OnDismissListener2     dismissListener;
    private Context context;
    /**
     * Starts true, so the add-account row is shown whenever UserCenter has no total-accounts bean.
     */
    private boolean     hasMore    = true;
    private View        addAccountView;
    /**
     * Null when the window is built with the four-argument constructor; row taps then go to the
     * event bus instead.
     */
    private Promise promise;

    /**
     * One list instance reused across refreshes: refreshAccounts clears and refills it, and the
     * adapter keeps the same reference.
     */
    private ArrayList<MultiAccount> accounts = new ArrayList<>();
    private UserCenter              userCenter;
    private ScrollView              scrollView;
    /**
     * Set only by a row tap, cleared on each show, and passed to the dismiss listener so it can
     * tell a selection from a plain close; the add-account tap leaves it false.
     */
    private boolean                 clicked  = false;
    /**
     * Currency of the currently selected account; the row whose currency equals it shows the check
     * mark.
     */
    private String currency;

    /**
     * Replaces the selected currency and the Promise for a reused window; getView and the row tap
     * read these fields when they run, so later renders and taps use the new values.
     */
    public void updateParams(String currency , Promise promise) {
        this.currency = currency;
        this.promise = promise;
    }

    public RnMultiAccountPopupWindow(Context context, String currency ,int width , int height , Promise promise) {
        super(context, width,height);
        
        this.context = context;
        this.currency = currency;
        this.promise = promise;
        initView(context);
    }
    /**
     * Variant with no Promise, so taps are reported only through MultiAccountSelectBean.
     */
    public RnMultiAccountPopupWindow(Context context, String currency ,int width , int height) {
        super(context, width,height);

        this.context = context;
        this.currency = currency;
        initView(context);
    }

    private void initView(Context context) {
        userCenter = UserCenterFactory.getInstance(this.context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; the ScrollView becomes the popup content at the end of
        // initView and is kept so showPopupWindow can scroll it back to the top.
        scrollView = (ScrollView) inflater.inflate(R.layout.mutilaccount1_layout_window2, null);

        parentLayout = scrollView.findViewById(R.id.parent_layout);
        accountListView = scrollView.findViewById(R.id.multi_gridView);
            TextView title = scrollView.findViewById(R.id.multi_module_title);


        // The title is replaced only when the account list data exists and carries a non-empty
        // title; otherwise the layout's own text stays.
        final AccountListData accounData = userCenter.getAccountList();
        if (accounData != null) {
            if (!TextUtils.isEmpty(accounData.getAccounts_title())) {
                title.setText(accounData.getAccounts_title());
            }
        }
        addAccountView = (View) scrollView.findViewById(R.id.add_account);
        // Runs before setContentView, so the list and the add-account row are already filled when
        // the content is attached.
        refreshAccounts();
        setContentView(scrollView);
    }

    /**
     * Rebuilds the rows from the UserCenter cache; refresh() exposes it so callers can re-read the
     * cache later.
     */
    private void refreshAccounts() {
        if (userCenter != null) {
            ArrayList<AccountBean> accountList  = userCenter.getAccounts();
            AccountTotalBean       accountTotal = userCenter.getTotalAccounts();
            if (accountTotal != null) {
                // Overwrites the flag only when the bean exists, so a missing bean keeps the last
                // value, which is true at first.
                hasMore = accountTotal.getHas_more();
            }
            if (hasMore) {
                addAccountView.setVisibility(View.VISIBLE);
                addAccountView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // BankUtil.isDoubleClick filters rapid repeat taps; the add route opens
                        // and the popup closes without setting clicked.
                        if (!BankUtil.isDoubleClick()) {
                            RouterUtils.Companion.openMultiAccountChooseAdd();
                            dismiss();
                        }
                    }
                });
            } else {
                addAccountView.setVisibility(View.GONE);
            }

            // A null or empty account list returns here, leaving the rows from the previous
            // refresh untouched.
            if (CollectionUtils.isNullOrEmpty(accountList)) {
                return;
            }

            // Cleared first so repeated refreshes do not duplicate rows.
            accounts.clear();
            for (AccountBean accountBean : accountList) {
                accounts.add(new MultiAccount(false, accountBean));
            }

            // The adapter is created once; later refreshes pass the same list back through
            // setAccounts, which calls notifyDataSetChanged to redraw.
            if (accountAdapter == null) {
                accountAdapter = new AccountListAdapter(context, accounts);
                accountListView.setAdapter(accountAdapter);
            } else {
                accountAdapter.setAccounts(accounts);
            }
        }
    }


    /**
     * Inner, non-static class, so getView reads the window's currency, promise, userCenter and
     * clicked fields directly.
     */
    public class AccountListAdapter extends BaseAdapter {
        private ArrayList<MultiAccount> accounts;
        private Context         context;
        private RequestManager  imageLoader = null;
        private LayoutInflater  inflater;

        /**
         * Keeps the list by reference, so the refills refreshAccounts makes to it appear after the
         * next notifyDataSetChanged.
         */
        public AccountListAdapter(Context context, ArrayList<MultiAccount> data) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.accounts = data;

            // 创建ImageLoder
            imageLoader = PIcassoFactory.getRequestManager(MyApplication.Companion.instance());
        }

        public void setAccounts(ArrayList<MultiAccount> accounts) {
            this.accounts = accounts;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null or empty list counts as zero rows.
            if (CollectionUtils.isNullOrEmpty(accounts)) {
                return 0;
            } else {
                return accounts.size();
            }
        }

        @Override
        public MultiAccount getItem(int position) {
            return accounts.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; rows have no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder        holder;
            // View-holder recycling: a new row is inflated and its child views cached in the tag
            // once, and reused rows fetch them back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.multi_account_item3, null);

                holder.currencyIcon = convertView.findViewById(R.id.account_currency_img);

                holder.selectIcon = convertView.findViewById(R.id.select_img);

                holder.currencyText = convertView.findViewById(R.id.account_currency);
                holder.balanceText = convertView.findViewById(R.id.account_money);
                holder.layoutView = convertView.findViewById(R.id.account_layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }



            final MultiAccount account = getItem(position);

                // The check mark follows the window's currency field: shown on the row whose
                // account currency equals it, hidden on the others; with an empty currency the
                // icon's visibility is not set here.
                if (!TextUtils.isEmpty(currency)){
                    if (currency.equals(account.getAccount().getCurrency())){
                        holder.selectIcon.setVisibility(View.VISIBLE);
                    }else {
                        holder.selectIcon.setVisibility(View.GONE);
                    }
                }

                holder.layoutView.setVisibility(View.VISIBLE);
                holder.layoutView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // clicked is set before dismiss so onDismiss reports true for this tap.
                        if (!BankUtil.isDoubleClick()) {
                            clicked = true;
                            if (promise != null){
                                // This local holds the tapped row's currency and shadows the
                                // window's selected-currency field; e.g. tapping the EUR row
                                // resolves the Promise with currency "EUR" and the symbol
                                // BankUtil.getCurrencySymbol returns for it, after
                                // RnUtil.convertJsonToMap turns the JSON into a map.
                                String currency = account.getAccount().getCurrency();
                                try {
                                    JSONObject params = new JSONObject();
                                    params.put("currency",currency);
                                    String symbol = BankUtil.getCurrencySymbol(userCenter, currency);
                                    params.put("symbol",symbol);
                                        promise.resolve(RnUtil.convertJsonToMap(params));
                                        Utility.i("ReactNativeJS"," showAccountChooseWindow onClick ");
                                } catch (JSONException e) {
                                        e.printStackTrace();
                                }
                            }else {
                                // Without a Promise the choice goes out on the event bus as
                                // MultiAccountSelectBean.
                                String currency = account.getAccount().getCurrency();
                                BusFactory.getEventBus().post(new MultiAccountSelectBean(currency));
                            }
                            dismiss();
                        }
                    }
                });

                holder.currencyText.setText(account.getAccount().getCurrency());

                // The icon's tag caches the currency last loaded into it, so a recycled row
                // reloads the icon only when the tag is unset or holds another currency; e.g. a
                // row tagged "USD" rebound to USD skips the load, while rebinding it to EUR
                // reloads and retags it.
                if (holder.currencyIcon.getTag() == null) {
                    BankUtil.loadCurrencyIcon(context,
                            account.getAccount().getCurrency(),
                            holder.currencyIcon,
                            account.getAccount().getCurrency_icon());
                    holder.currencyIcon.setTag(account.getAccount().getCurrency());
                } else if (!((String) holder.currencyIcon.getTag()).equals(account.getAccount()
                        .getCurrency())) {
                    BankUtil.loadCurrencyIcon(context,
                            account.getAccount().getCurrency(),
                            holder.currencyIcon,
                            account.getAccount().getCurrency_icon());
                    holder.currencyIcon.setTag(account.getAccount().getCurrency());
                }
                // With a nonzero build code the text is the balance and the frozen amount joined
                // by "  |  ", e.g. "100.00  |  5.00"; with build code 0 only the balance is shown.
                if (Constants.INSTANCE.getBuildCode() != 0) {
                    if (account.getAccount() != null) {
                        holder.balanceText.setText(account.getAccount()
                                .getBalance_dis() + "  |  " + account.getAccount().getFrozen_dis());
                    }
                } else {
                    holder.balanceText.setText(account.getAccount().getBalance_dis());
                }
            return convertView;
        }
    }

    /**
     * Caches a row's child views so getView does not call findViewById again on recycled rows.
     */
    public static class ViewHolder {
        private ImageView currencyIcon;
        private ImageView selectIcon;
        private TextView currencyText;
        private TextView balanceText;

        private View layoutView;
    }

    /**
     * Returns the window so the call can be chained.
     */
    public BasePopupWindow setDismissListener(OnDismissListener2 dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @Override
    public void onDismiss() {
        // The listener is called after the base dismissal with clicked, which is true when a row
        // was tapped since the last show.
        super.onDismiss();
        if (dismissListener != null) {
            dismissListener.onDismissed(clicked);
        }
    }

    @Override
    public Animation onCreateShowAnimation() {

        // Slides in from the bottom edge to its resting place; the dismiss animation reverses
        // this.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.BOTTOM)
                        .to(Direction.IDLE))
                .toShow();

    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.IDLE)
                        .to(Direction.BOTTOM))
                .toDismiss();

    }

    @Override
    public void showPopupWindow() {
        // clicked is reset on each show so a selection from an earlier showing is not reported
        // again.
        super.showPopupWindow();

        clicked = false;
        // After 200 ms, and on the main thread, the scroll view is moved back to the top, so each
        // showing starts at the first account.
        Flowable.just("delay")
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {
                        if (scrollView != null) {
                            scrollView.scrollTo(0, 0);
                        }
                    }
                });
    }

    public void refresh() {
        refreshAccounts();
    }

    /**
     * Abstract with a no-op body, so callers subclass it and override onDismissed only when they
     * need it; isChanges carries the clicked flag.
     */
    public abstract static class OnDismissListener2 {
        public void onDismissed(boolean isChanges) {
        }
    }
}
