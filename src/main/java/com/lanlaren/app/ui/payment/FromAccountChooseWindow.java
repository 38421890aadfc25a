/*
 * Slide-up popup that lists the user's accounts, one per allowed currency, and reports which one
 * was tapped. Construction inflates the views and starts loadAccounts, which fetches the account
 * list, stores it in UserCenter and then calls refreshList; refreshList reads the accounts back
 * from UserCenter, filters them by currencies and binds them to AccountListAdapter. A tapped row
 * posts a FromAccountSelectBean on the event bus and dismisses the window, and onDismiss disposes
 * any running request and tells dismissListener whether a row was chosen. showPopupWindow resets
 * the selection, reloads if an earlier load was cut off, and scrolls the content back to the top.
 */
package com.lanlaren.app.ui.payment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.base.PIcassoFactory;
import com.lanlaren.app.base.RxUtil;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.account.AccountBean;
import com.lanlaren.app.model.account.AccountList;
import com.lanlaren.app.ui.payment.eventbus.FromAccountSelectBean;
import com.lanlaren.app.util.BankUtil;
import com.lanlaren.app.util.CollectionUtils;
import com.lanlaren.app.widget.NoScrollListView;
import com.bumptech.glide.RequestManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class FromAccountChooseWindow extends BasePopupWindow {
    public Context                      context         = null;
    /**
     * Currency whose row shows the select icon.
     */
    public String                       selectedCurrency = null;
    /**
     * Allowed currencies in display order; a null or empty list leaves the popup with no rows.
     */
    public ArrayList<String>          currencies = null;
    public boolean                      enabled         = true;
    public NoScrollListView             accountListView  = null;
    public LottieAnimationView          progressBar      = null;
    /**
     * Shared with the adapter as its backing list, so refreshList edits it in place before
     * notifying.
     */
    public ArrayList<AccountBean>       filteredAccounts = new ArrayList<>();
    public AccountListAdapter           adapter          = null;
    public OnDismissListener2           dismissListener  = null;
    /**
     * Set by a row tap before dismiss() so onDismiss can report it; cleared each time the window
     * is shown.
     */
    public boolean                      selected         = false;
    public LinearLayout                 parentLayout     = null;
    public UserCenter                   userCenter       = null;
    public View contentView = null;
    /**
     * Non-null while a load is running; reset to null when it ends or fails, but left set after
     * onDismiss disposes it, which is how showPopupWindow spots a cut-off load.
     */
    private ResourceSubscriber<AccountList> accountSubscriber = null;

    public FromAccountChooseWindow(Context context, String selectedCurrency,
                                   int width, int height, ArrayList<String> currencies, String bltPayLabel) {
        super(context, width, height);
        // context must be stored before initView, which passes this field to UserCenterFactory.
        this.context = context;
        this.selectedCurrency = selectedCurrency;
        this.currencies = currencies;
        initView(context, bltPayLabel);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig()
                        .from(Direction.BOTTOM)
                        .to(Direction.IDLE)
                )
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig()
                        .from(Direction.IDLE)
                        .to(Direction.BOTTOM)
                )
                .toDismiss();
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        selected = false;
        // A non-null subscriber that is already disposed means the window was dismissed mid-load,
        // so the list is fetched again; a finished load left the field null and triggers no
        // reload.
        if (accountSubscriber != null && accountSubscriber.isDisposed()) {
            loadAccounts();
        }
        // Scrolls to the top about 200 ms after showing, on the main thread, so an earlier scroll
        // position is not kept.
        Flowable.just("delay").delay(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (contentView != null) {
                    contentView.scrollTo(0, 0);
                }
            }
        });

    }

    public final void initView(Context context, String bltPayLabel) {
        userCenter = UserCenterFactory.getInstance(FromAccountChooseWindow.this.context);

        contentView = LayoutInflater.from(context).inflate(R.layout.from_account_layout_window, null);
        progressBar = contentView.findViewById(R.id.progress_bar);
        parentLayout = contentView.findViewById(R.id.parent_layout);
        accountListView = contentView.findViewById(R.id.multi_gridView);

        final TextView moduleTitle = contentView.findViewById(R.id.multi_module_title);
        moduleTitle.setText(bltPayLabel);

        // Loading starts before setContentView; refreshList only needs accountListView, which is
        // already found.
        loadAccounts();
        setContentView(contentView);
    }

    /**
     * Does nothing when no UserCenter was obtained. Results are saved into UserCenter first and
     * then read back in refreshList, not bound directly.
     */
    public void loadAccounts() {
        if (userCenter != null) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            accountSubscriber = MyApplication.companion.instance().getRetrofitHelper().getAccountList("")
                    .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                    .subscribeWith(new ResourceSubscriber<AccountList>() {
                        @Override
                        public void onNext(AccountList data) {
                            // A null response or null data saves nothing, but refreshList still
                            // runs and shows what UserCenter already held.
                            if (data != null && data.getData() != null) {
                                userCenter.saveAccountList(data.getData());
                                userCenter.saveAccounts(data.getData().getAccounts());
                                userCenter.saveTotalAccounts(data.getData().getTotal());
                            }
                            refreshList();
                        }
                        @Override
                        public void onError(Throwable t) {
                            // On failure the list is still refreshed from whatever UserCenter
                            // already held, which also hides the progress bar.
                            accountSubscriber = null;
                            refreshList();
                        }
                        @Override
                        public void onComplete() {
                            accountSubscriber = null;
                        }
                    });
        }
    }

    /**
     * 刷新账户信息
     */
    private void refreshList() {
        // The progress bar is hidden first so it disappears even on the early return below.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (userCenter != null) {
            final ArrayList<AccountBean> list = userCenter.getAccounts();
            // With no stored accounts, the previous rows and adapter are kept unchanged.
            if (CollectionUtils.isNullOrEmpty(list)) {
                return;
            }
            // reload the data
            filteredAccounts.clear();
            // Keeps, for each non-empty currency in order, the first account with that currency.
            // Example: currencies [USD, EUR] and accounts [EUR a, USD b, USD c] give [b, a]. A
            // currency listed twice adds its account twice.
            if (!CollectionUtils.isNullOrEmpty(currencies) && !CollectionUtils.isNullOrEmpty(list)) {
                for (String currencyStr : currencies) {
                    for (AccountBean accountBean : list) {
                        if (!TextUtils.isEmpty(currencyStr)) {
                            if (currencyStr.equals(accountBean.getCurrency())) {
                                filteredAccounts.add(accountBean);
                                break;
                            }
                        }
                    }
                }
            }

            // The adapter is created once; later refreshes pass it the same list again and trigger
            // notifyDataSetChanged.
            if (adapter == null) {
                adapter = new AccountListAdapter(context, filteredAccounts);
                accountListView.setAdapter(adapter);
            } else {
                adapter.setAccounts(filteredAccounts);
            }
        }
    }

    /**
     * Binds filtered accounts to rows showing currency, icon, balance and the select mark; a tap
     * on a row makes the selection.
     */
    public class AccountListAdapter extends BaseAdapter {

        public ArrayList<AccountBean> accounts;
        public Context context = null;
        public LayoutInflater inflater = null;// 得到一个LayoutInfalter对象用来导入布局

        public RequestManager glide                = null;

        public AccountListAdapter(Context context, ArrayList<AccountBean> list) {
            super();
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.accounts = list;
            glide = PIcassoFactory.getRequestManager(MyApplication.companion.instance());
        }

        /**
         * Replaces the backing list and redraws all rows.
         */
        public void setAccounts(ArrayList<AccountBean> newList) {
            this.accounts = newList;
            notifyDataSetChanged();
        }

        /**
         * A null or empty list gives zero rows, so getItem is never asked for one.
         */
        public int getCount() {
            if (CollectionUtils.isNullOrEmpty(accounts)) {
                return 0;
            }

            return accounts.size();
        }

        public AccountBean getItem(int pos) {
            return accounts.get(pos);
        }

        /**
         * Rows have no stable id, so the position is used.
         */
        public long getItemId(int pos) {
            return pos;
        }

        @Override
        public View getView(int pos, View contentView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (contentView == null) {
                viewHolder = new ViewHolder();

                // 得到布局文件,参数一是布局文件的ID,参数二是锚点,结果以View类型返回
                contentView = inflater.inflate(R.layout.multi_account_item3, null);

                viewHolder.currencyIcon = (ImageView) contentView.findViewById(R.id.account_currency_img);
                viewHolder.selectIcon = (ImageView) contentView.findViewById(R.id.select_img);
                // 得到货币名称的TextView
                viewHolder.currencyText = (TextView) contentView.findViewById(R.id.account_currency);
                // 帐户的余额的TextView
                viewHolder.balanceText = (TextView) contentView.findViewById(R.id.account_money);
                viewHolder.accountLayout = contentView.findViewById(R.id.account_layout);

                contentView.setTag(viewHolder);// 通过setTag将ViewHolder与contentView进行绑定
            } else {
                viewHolder = (ViewHolder) contentView.getTag();// 取出ViewHolder,重用contentView
            }
            final AccountBean account = getItem(pos);

            // When selectedCurrency is empty the icon's visibility is left as it is.
            if (!TextUtils.isEmpty(selectedCurrency)) {
                if (selectedCurrency.equals(account.getCurrency())) {
                    viewHolder.selectIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.selectIcon.setVisibility(View.GONE);
                }
            }

            viewHolder.accountLayout.setVisibility(View.VISIBLE);
            viewHolder.accountLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // BankUtil.isDoubleClick filters repeated taps so one selection posts only one
                    // event.
                    if (!BankUtil.isDoubleClick()) {
                        // Set before dismiss() so that onDismiss reports a selection.
                        selected = true;

                        FromAccountSelectBean bean = new FromAccountSelectBean();
                        bean.account = account;
                        BusFactory.getEventBus().post(bean);
                        dismiss();
                    }
                }
            });

            // setting the currency
            viewHolder.currencyText.setText(account.getCurrency());

            // The icon's tag records which currency's icon the view already holds, so a recycled
            // row reloads only when the currency changes; an untagged view always loads. The tag
            // is cast to String.
            if (viewHolder.currencyIcon.getTag() != null) {
                if (!((String) viewHolder.currencyIcon.getTag()).equals(account.getCurrency())) {
                    BankUtil.loadCurrencyIcon(context, account.getCurrency(), viewHolder.currencyIcon,
                            account.getCurrency_icon());
                    viewHolder.currencyIcon.setTag(account.getCurrency());
                }
            } else {
                BankUtil.loadCurrencyIcon(context, account.getCurrency(), viewHolder.currencyIcon,
                        account.getCurrency_icon());
                viewHolder.currencyIcon.setTag(account.getCurrency());
            }

            // A non-zero build code also shows the frozen amount after "  |  "; zero shows the
            // balance alone.
            if (Constants.INSTANCE.getBuildCode() != 0) {
                viewHolder.balanceText.setText(account.getBalance_dis() + "  |  " + account.getFrozen_dis());
            } else {
                viewHolder.balanceText.setText(account.getBalance_dis());
            }

            return contentView;
        }
    }

    /**
     * Told on dismissal whether a row was tapped; the empty default lets callers ignore it.
     */
    public abstract static class OnDismissListener2 {
        public void onDismissed(boolean selected) {}
    }
    /**
     * Holds the row's child views in the row's tag so getView skips findViewById on reused rows.
     */
    public static class ViewHolder {
        public TextView currencyText; // 货币名称
        public TextView balanceText; // 可用余额

        public ImageView currencyIcon;
        public ImageView selectIcon;

        public View accountLayout;

        private ViewHolder() {}
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Stops a load still running so its callbacks do not refresh a closed window.
        if (accountSubscriber != null) {
            accountSubscriber.dispose();
        }
        // Gets false when the window closes without a row tap, because showPopupWindow cleared the
        // flag.
        if (dismissListener != null) {
            dismissListener.onDismissed(selected);
        }
    }
}
