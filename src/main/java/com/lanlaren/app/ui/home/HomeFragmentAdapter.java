/*
 * Builds the rows of a home-screen list from FeedBean items, choosing a row kind from each item's
 * feed_type string and filling it with balance, banner, transaction, notification, button, reward
 * or promotion content. getView asks getItemViewType for a type code and hands off to one get*View
 * builder. Each builder either reuses the holder tagged on a recycled convertView or inflates a
 * fresh layout and tags it. Most taps first pass BankUtil.isDoubleClick, then route a href through
 * RouterUtils and post stats or delete events on the shared event bus. The account row shares
 * mutable balance fields with computeBalanceTextSize, and it reads and writes the "money_hide"
 * flag in the prefs given to the constructor.
 */
package com.lanlaren.app.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.base.BaseListAdapter;
import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.base.glide.GlideRoundTransform;
import com.lanlaren.app.model.home.FeedBean;
import com.lanlaren.app.model.home.FeedDetails;
import com.lanlaren.app.model.home.Rounter;
import com.lanlaren.app.model.transfer.TransferCurrency;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.ui.home.event.DeleteTips;
import com.lanlaren.app.ui.home.event.EventDeleteAD;
import com.lanlaren.app.ui.home.event.EventMoneyHide;
import com.lanlaren.app.ui.home.event.EventReadNotify;
import com.lanlaren.app.ui.home.event.StatsBean;
import com.lanlaren.app.util.BankUtil;
import com.lanlaren.app.util.CollectionUtils;
import com.lanlaren.app.util.OpenAccountUtils;
import com.lanlaren.app.util.SharedPreferenceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

/**
 * Items come from the base adapter's getItem and getItems. The last*Bean fields let the
 * notification, transaction, reward and promotion rows hand back their recycled view untouched
 * when the same item is bound again. That matters because those rows rebuild all of their child
 * views on every full bind.
 */
public class HomeFragmentAdapter extends BaseListAdapter<FeedBean> {

    /**
     * Row type codes run from 0 to 8 with no gaps, and 5 and 6 are not in declaration order.
     * getItemViewType returns these values, and ListView uses them as indexes into its recycling
     * buckets, so any new code must stay below the count returned by getViewTypeCount.
     */
    public int TYPE_ACCOUNTS = 1;
    public int TYPE_AD = 2;
    public int TYPE_TRANSACTIONS = 3;
    public int TYPE_NOTIFY = 4;
    public int TYPE_BUTTON = 6;
    public int TYPE_REWARDS = 5;
    public int TYPE_TIPS = 7;
    public int TYPE_PROMOTION = 8;
    public int TYPE_UNKNOWN = 0;
    /**
     * Nothing in this class assigns it, so dismissPopup checks for null before dismissing.
     */
    public HomeButtonPopupWindow popupWindow;
    /**
     * Callback supplied by the caller. The banner image and notification child rows put an id
     * string in the clicked view's tag before calling it, so the receiver can read the id with
     * view.getTag(). The notification header calls it without setting a tag.
     */
    public View.OnClickListener clickListener;
    /**
     * Read once in the constructor. Only the width feeds the balance font sizing in
     * computeBalanceTextSize.
     */
    public int screenWidth;
    public int screenHeight;
    public final int maxImageWidth = 100;
    public final int maxImageHeight = 90;
    /**
     * computeBalanceTextSize measures this string to choose a font size. The account row replaces
     * it with balance_dis whenever that is non-empty, so the size fits the full display string and
     * not just the sign-stripped number.
     */
    public String balanceDefault = "A$0.00";
    /**
     * The number shown without any leading minus, which goes into balanceSign instead. For
     * example, "-12.50" becomes sign "-" and text "12.50". These shared fields survive between
     * binds: an account item with an empty field keeps the previous value.
     */
    public String balanceText = "0.00";
    /**
     * ISO-style code passed to formatCurrencySymbol to find the symbol shown beside the amount. It
     * is left as is when an account item gives no currency.
     */
    public String currencyCode = "";
    public String balanceSign = "";
    /**
     * Holds the "money_hide" boolean and may be null. In that case the account row never applies
     * masking and the hide button does nothing. userPrefs is a separate per-user store that holds
     * the account selection keyed by uid.
     */
    public SharedPreferences prefs;
    public SharedPreferences userPrefs;
    /**
     * Last item bound by each cached row kind. The builders compare against these before doing any
     * work and update them before the empty-data check, so an item with empty data is still
     * remembered.
     */
    public FeedBean lastNotifyBean;
    public FeedBean lastTransBean;
    public FeedBean lastRewardsBean;
    public FeedBean lastPromotionBean;
    /**
     * Reused by computeBalanceTextSize so the measuring loop does not allocate a paint on every
     * step.
     */
    public TextPaint measurePaint = new TextPaint();


    /**
     * The context must be able to supply WINDOW_SERVICE, because the screen size is read here once
     * and not refreshed on rotation. Passing null prefs is accepted, and the account row then
     * skips all masking logic.
     */
    public HomeFragmentAdapter(Context context, SharedPreferences prefs, View.OnClickListener clickListener) {
        super(context);
        this.prefs = prefs;
        this.clickListener = clickListener;
        // User preferences come from the application instance, not from the given context, so they
        // stay the same store whatever screen creates the adapter.
        userPrefs = SharedPreferenceUtils.instance.getUserPreferences(MyApplication.Companion.instance());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    //点击打开buttons详情
    public void openFeedDetails(FeedDetails feedDetails) {
        // Does nothing on a rapid second tap, or when showAccountDialog(-1, ...) reports true. In
        // those cases no routing and no stats event happen.
        if (BankUtil.isDoubleClick() || new OpenAccountUtils().showAccountDialog(-1, userCenter, context)) {
            return;
        }
        // The href here holds a JSON object, not a plain URL. It is parsed into a Rounter, and its
        // app field is what gets routed. An empty href stops before the stats event, so such taps
        // are not counted.
        if (TextUtils.isEmpty(feedDetails.getHref())) {
            return;
        }
        Gson gson = new GsonBuilder().serializeNulls().create();
        try {
            // Malformed JSON throws inside the try, and the catch only logs it. Because the stats
            // post comes after routing in the same block, a parse failure sends no stats event. A
            // null Rounter or null app skips routing but still posts stats.
            Rounter rounter = gson.fromJson(feedDetails.getHref(), Rounter.class);
            if (rounter != null && rounter.getApp() != null) {
                RouterUtils.Companion.routeUrl(rounter.getApp(), MyApplication.Companion.instance());
            }
            BusFactory.getEventBus().post(new StatsBean("shouye_dianji_btn", feedDetails.getCode()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //广告
    public final View getAdView(int position, View convertView) {
        // ListView only hands back views of the same type for recycling, so a tagged convertView
        // is expected to carry an AdViewHolder. A view with no tag, such as the blank placeholder
        // views other builders return, gets a freshly inflated layout instead.
        AdViewHolder holder;
        if (convertView == null || convertView.getTag() == null) {
            holder = new AdViewHolder();
            // Inflating with a null parent drops the root layout params from the XML, so the list
            // applies its default row params.
            convertView = inflater.inflate(R.layout.home_ad_item_layout, null);
            holder.adImage = convertView.findViewById(R.id.ad);
            holder.closeButton = convertView.findViewById(R.id.ad_close);
            holder.lastSplit = convertView.findViewById(R.id.last_split);
            convertView.setTag(holder);
        } else {
            holder = (AdViewHolder) convertView.getTag();
        }
        FeedBean item = getItem(position);
        // With no data the image is hidden, but the close button keeps whatever visibility it had.
        // It only becomes visible from the load listener below.
        if (CollectionUtils.isNullOrEmpty(item.getData())) {
            holder.adImage.setVisibility(View.GONE);
        } else {
            holder.adImage.setVisibility(View.VISIBLE);
            AdViewHolder finalHolder = holder;
            // Loads the first detail's URL as a Bitmap so its real pixel size can set the row
            // height. The listener reveals the close button once a bitmap arrives, so a failed
            // load leaves the close button as the layout or the previous bind left it.
            Glide.with(context).asBitmap().load(item.getData().get(0).getUrl()).fitCenter()
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its normal handling of the
                            // target after this callback.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            holder.closeButton.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(new ImageViewTarget<Bitmap>(holder.adImage) {

                        @Override
                        public void setResource(@Nullable @org.jetbrains.annotations.Nullable Bitmap resource) {
                            // Glide can call setResource with null when the request is cleared.
                            // Only a real bitmap resizes and fills the image.
                            if (resource != null) {
                                //动态设置高度等属性
                                int height = (int) (((float) resource.getHeight() / (float) resource.getWidth()) * finalHolder.adImage.getWidth());
                                // The cast assumes the image sits directly in a FrameLayout in
                                // home_ad_item_layout. Any other parent type would throw
                                // ClassCastException here.
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) finalHolder.adImage.getLayoutParams();
                                // Skips the layout request when the height already matches, so
                                // rebinding the same banner does not trigger another layout pass.
                                if (layoutParams.height != height) {
                                    // Defers the new height to the view's message queue instead of
                                    // applying it inside Glide's callback. The runnable mutates
                                    // the same params object it captured.
                                    finalHolder.adImage.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            layoutParams.height = height;
                                            finalHolder.adImage.setLayoutParams(layoutParams);
                                        }
                                    });
                                }
                                finalHolder.adImage.setImageBitmap(resource);
                            }
                        }
                    });
        }
        // The bottom divider appears only under the last row of the whole list. For example, with
        // 5 items only position 4 shows it.
        if (getItems() != null) {
            if (position == getItems().size() - 1) {
                holder.lastSplit.setVisibility(View.VISIBLE);
            } else {
                holder.lastSplit.setVisibility(View.GONE);
            }
        }
        // Listeners are set again on every bind so they capture the item now shown, not the one a
        // recycled view showed before. The adapter does not remove anything itself: it posts stats
        // and then EventDeleteAD with the first detail's id and false, and a subscriber does the
        // removal.
        holder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BankUtil.isDoubleClick()) {
                    BusFactory.getEventBus().post(new StatsBean("shouye_dianji_close_banner", item.getData().get(0).getId()));
                    BusFactory.getEventBus().post(new EventDeleteAD(item.getData().get(0).getId(), false));
                }
            }
        });
        // If clickListener is null, neither the stats event nor the outer callback fires, but
        // routing below still runs.
        holder.adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BankUtil.isDoubleClick()) {
                    if (clickListener != null) {
                        try {
                            BusFactory.getEventBus().post(new StatsBean("shouye_dianj_banner", item.getData().get(0).getId()));
                            // Tags the view with the first "id" query value of the href. For
                            // example, "...?id=7&id=9" gives "7". A href without an id makes
                            // get(0) throw, which the catch logs; the outer callback is then
                            // skipped but routing still happens.
                            view.setTag(Uri.parse(item.getData().get(0).getHref()).getQueryParameters("id").get(0));
                            clickListener.onClick(view);
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                    }
                    // Routing sits outside the try, so it runs whether or not the tagging above
                    // succeeded.
                    RouterUtils.Companion.routeUrl(item.getData().get(0).getHref(), context);
                }
            }
        });
        return convertView;
    }

    /**
     * Scans the user's transfer currencies in order and returns the symbol of the first entry
     * whose code equals the given one. It returns "" for an empty or null code, a missing list, or
     * no match.
     */
    public final String formatCurrencySymbol(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        ArrayList<TransferCurrency> currency = userCenter.getTransferCurrencies();
        if (!CollectionUtils.isNullOrEmpty(currency)) {
            for (TransferCurrency transferCurrency : currency) {
                if (transferCurrency.getCurrency_code().equals(code)) {
                    return transferCurrency.getSymbol();
                }
            }
        }
        return "";
    }


    /**
     * Binds the balance row from the item's first data entry. Besides setting views, it updates
     * the shared balanceDefault, currencyCode, balanceText and balanceSign fields, which the hide
     * button's click handler reads later. A null item gets a blank untagged view, so the next bind
     * of that slot inflates afresh.
     */
    public final View getAccountView(int position, View convertView) {
        FeedBean item = getItem(position);
        if (item == null) {
            return new View(context);
        }
        AccountViewHolder holder;
        if (convertView == null || convertView.getTag() == null) {
            holder = new AccountViewHolder();
            convertView = inflater.inflate(R.layout.home_account_item_layout2, null);
            holder.titleText = convertView.findViewById(R.id.account_title);
            holder.moneyText = convertView.findViewById(R.id.account_money);
            holder.hideButton = convertView.findViewById(R.id.hide_text);
            holder.coverMeLayout = convertView.findViewById(R.id.cover_me_layout);
            holder.coverMeText = convertView.findViewById(R.id.cover_me_text);
            holder.coverMeText2 = convertView.findViewById(R.id.cover_me_text2);
            holder.moneyDisText = convertView.findViewById(R.id.account_money_dis);
            holder.moneyPreText = convertView.findViewById(R.id.account_money_pre);
            convertView.setTag(holder);
        } else {
            holder = (AccountViewHolder) convertView.getTag();
        }
        // Only the first detail is used; any further entries are ignored. With no details, the
        // title branches are skipped and only the amount display below is refreshed.
        FeedDetails details = CollectionUtils.isNullOrEmpty(item.getData()) ? null : item.getData().get(0);
        if (details != null) {
            if (!TextUtils.isEmpty(details.getBalance_dis())) {
                balanceDefault = details.getBalance_dis();
            }
            if (!TextUtils.isEmpty(details.getCurrency())) {
                currencyCode = details.getCurrency();
            }
            if (!TextUtils.isEmpty(details.getBalance_str())) {
                balanceText = details.getBalance_str();
                try {
                    // Splits a leading minus into its own view. "-1,234.56" gives sign "-" and
                    // text "1,234.56". A value without a minus clears any sign left from an
                    // earlier bind.
                    if (details.getBalance_str().startsWith("-")) {
                        balanceSign = "-";
                        balanceText = balanceText.substring(1);
                    } else {
                        balanceSign = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //选择显示账户
            String select = userPrefs.getString("account_select" + userCenter.getUid(), "total_account");
            if (select.equals("total_account")) {
                holder.titleText.setVisibility(View.VISIBLE);
                holder.coverMeLayout.setVisibility(View.GONE);
                if (TextUtils.isEmpty(details.getTotal_title())) {
                    holder.titleText.setText(getString(R.string.main_1_account_title4));
                } else {
                    holder.titleText.setText(details.getTotal_title());
                }
            } else {
                //是否有贷记账户
                if (TextUtils.isEmpty(details.getCredit_balance_dis()) && TextUtils.isEmpty(details.getCredit_available())) {
                    //没有
                    holder.titleText.setVisibility(View.VISIBLE);
                    holder.coverMeLayout.setVisibility(View.GONE);
                    holder.titleText.setText(details.getAccount_name());
                } else {
                    //有贷记账户
                    holder.coverMeLayout.setVisibility(View.VISIBLE);
                    holder.titleText.setVisibility(View.GONE);
                    holder.coverMeText.setText(details.getCredit_balance_dis() + " ");
                    holder.coverMeText2.setText(details.getCredit_available());
                }
            }

        }
        // When prefs is null, the amount views keep what the inflated layout or the previous bind
        // left in them.
        if (prefs != null) {
            // The masked state uses a fixed 32sp size, clears the symbol and sign, uses taller
            // 10dp vertical padding on the hide icon (5dp when shown), and masks the
            // credit-available text as well.
            if (prefs.getBoolean("money_hide", false)) {
                //已经隐藏
                holder.moneyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                holder.moneyText.setText(BankUtil.getMaskedAmount());
                holder.moneyDisText.setText("");
                holder.moneyPreText.setText("");
                holder.hideButton.setImageResource(R.drawable.text_hide);
                holder.hideButton.setPadding(BankUtil.dpToPx(context, 15), BankUtil.dpToPx(context, 10), BankUtil.dpToPx(context, 20), BankUtil.dpToPx(context, 10));
                holder.coverMeText2.setText(BankUtil.getMaskedAmount());
                holder.coverMeText2.setPadding(0, BankUtil.dpToPx(context, 4), 0, 0);
            } else {
                // The currency symbol is drawn 3sp smaller than the amount and sign. For example,
                // a computed size of 40 gives the symbol 37sp.
                int textSize = computeBalanceTextSize();
                holder.moneyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                holder.moneyText.setText(balanceText);

                holder.moneyDisText.setText(formatCurrencySymbol(currencyCode));
                holder.moneyDisText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 3);
                holder.moneyPreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                holder.moneyPreText.setText(balanceSign);
                holder.hideButton.setImageResource(R.drawable.text_open);
                holder.hideButton.setPadding(BankUtil.dpToPx(context, 15), BankUtil.dpToPx(context, 5), BankUtil.dpToPx(context, 20), BankUtil.dpToPx(context, 5));
                holder.coverMeText2.setText(details != null ? details.getCredit_available() : "");
                holder.coverMeText2.setPadding(0, 0, 0, 0);

            }
        }

        // holder and details are assigned in branches, so they are not effectively final. These
        // final copies are what the anonymous listener is allowed to capture.
        AccountViewHolder finalHolder = holder;
        FeedDetails finalDetails = details;
        // Each tap reads the current flag and redraws this holder into the opposite state
        // directly, without notifyDataSetChanged. It then stores the new flag with apply(), which
        // updates memory at once and writes to disk in the background, and finally posts
        // EventMoneyHide so other screens can react. The stats event is posted before any of these
        // changes.
        holder.hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs != null) {
                    if (prefs.getBoolean("money_hide", false)) {
                        BusFactory.getEventBus().post(new StatsBean("shouye_dianji_xianshi_zijin", null));
                        //已经隐藏
                        int textSize = computeBalanceTextSize();
                        finalHolder.hideButton.setImageResource(R.drawable.text_open);
                        finalHolder.moneyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                        finalHolder.moneyText.setText(balanceText);
                        finalHolder.moneyDisText.setText(formatCurrencySymbol(currencyCode));
                        finalHolder.moneyDisText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 3);
                        finalHolder.moneyPreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                        finalHolder.moneyPreText.setText(balanceSign);
                        finalHolder.coverMeText2.setText(finalDetails != null ? finalDetails.getCredit_available() : "");
                        finalHolder.hideButton.setPadding(BankUtil.dpToPx(context, 15), BankUtil.dpToPx(context, 5), BankUtil.dpToPx(context, 20), BankUtil.dpToPx(context, 5));
                        finalHolder.coverMeText2.setPadding(0, 0, 0, 0);
                        prefs.edit().putBoolean("money_hide", false).apply();
                    } else {
                        BusFactory.getEventBus().post(new StatsBean("shouye_dianji_yincang_zijin", null));
                        //展开
                        finalHolder.hideButton.setImageResource(R.drawable.text_hide);
                        finalHolder.moneyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                        finalHolder.moneyText.setText(BankUtil.getMaskedAmount());
                        finalHolder.moneyDisText.setText("");
                        finalHolder.moneyPreText.setText("");
                        finalHolder.hideButton.setPadding(BankUtil.dpToPx(context, 15), BankUtil.dpToPx(context, 10), BankUtil.dpToPx(context, 20), BankUtil.dpToPx(context, 10));
                        finalHolder.coverMeText2.setText(BankUtil.getMaskedAmount());
                        finalHolder.coverMeText2.setPadding(0, BankUtil.dpToPx(context, 4), 0, 0);
                        prefs.edit().putBoolean("money_hide", true).apply();
                    }
                    BusFactory.getEventBus().post(new EventMoneyHide());
                }
            }
        });

        // Routes through the href held by userCenter, not by this item. Both routing and the stats
        // event are skipped when that href is empty.
        holder.coverMeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BankUtil.isDoubleClick()) {
                    //点击跳转
                    if (TextUtils.isEmpty(userCenter.getCoverMeHref())) {
                        return;
                    }
                    RouterUtils.Companion.routeUrl(userCenter.getCoverMeHref(), context);
                    //coverme 入口点击埋点
                    BusFactory.getEventBus().post(new StatsBean("bano_coverme_shouye_yue_rukou", null));
                }
            }
        });

        return convertView;
    }


    //点击关闭提醒item
    class DeleteTipsClickListener implements View.OnClickListener {
        /**
         * Must be set before a click arrives. The click reads tip_type from the first data entry
         * and posts DeleteTips, so an item without data would throw on click.
         */
        public FeedBean feedBean;

        @Override
        public void onClick(View view) {
            BusFactory.getEventBus().post(new DeleteTips(feedBean.getData().get(0).getTip_type()));
        }
    }

    //账户开通未开通点击跳转
    class AccountOpenClickListener implements View.OnClickListener {
        /**
         * Both fields must be set before a click. The adapter reference supplies userCenter and
         * the context for routing.
         */
        public FeedBean feedBean;
        public HomeFragmentAdapter adapter;

        @Override
        public void onClick(View view) {
            if (!BankUtil.isDoubleClick()) {
                // Stops without routing or stats when the first detail has no href or the user has
                // no uid.
                if (TextUtils.isEmpty(feedBean.getData().get(0).getHref()) || TextUtils.isEmpty(adapter.userCenter.getUid())) {
                    return;
                }
                //开户统计
                if (!TextUtils.isEmpty(feedBean.getData().get(0).getSub_type())) {
                    if (feedBean.getData().get(0).getSub_type().equals("passed")) {
                        BusFactory.getEventBus().post(new StatsBean("bano_reg_zhifukaihufeiyong_click", ""));
                    } else if (feedBean.getData().get(0).getSub_type().equals("wait_paid")) {
                        BusFactory.getEventBus().post(new StatsBean("bano_reg_zhanghudaifukuan_click", ""));
                    }
                }
                RouterUtils.Companion.routeUrl(feedBean.getData().get(0).getHref(), adapter.context);
            }
        }
    }

    //通知
    public final View getNotifyView(int position, View convertView) {
        // Returns the recycled view untouched when it is the same item as the last notification
        // bind, using whatever equality FeedBean defines. This skips the full rebuild of child
        // rows below. Only one last bean is kept for this row kind.
        FeedBean item = getItem(position);
        if (lastNotifyBean != null && lastNotifyBean.equals(item) && convertView != null) {
            return convertView;
        }
        lastNotifyBean = item;
        // Empty data gets a blank untagged view. The item is already recorded above, so a later
        // bind of the same item with a convertView returns early.
        if (CollectionUtils.isNullOrEmpty(item.getData())) {
            return new View(context);
        }
        NotifyViewHolder holder;
        if (convertView == null || convertView.getTag() == null) {
            holder = new NotifyViewHolder();
            convertView = inflater.inflate(R.layout.home_notify_item_layout, null);
            holder.notificationLayout = convertView.findViewById(R.id.notification_layout);
            holder.titleText = convertView.findViewById(R.id.notification_title);
            holder.moreText = convertView.findViewById(R.id.notification_more);
            holder.notifyParentLayout = convertView.findViewById(R.id.notify_parent_layout);
            convertView.setTag(holder);
        } else {
            holder = (NotifyViewHolder) convertView.getTag();
        }
        // The header row appears only when the item has a feed title.
        if (!TextUtils.isEmpty(item.getFeed_title())) {
            holder.notificationLayout.setVisibility(View.VISIBLE);
            holder.titleText.setText(item.getFeed_title());
        } else {
            holder.notificationLayout.setVisibility(View.GONE);
        }
        // Tapping the header calls the outer listener with the header view and then opens the
        // message center. No tag is set on this view.
        holder.notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BankUtil.isDoubleClick()) {
                    return;
                }
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                RouterUtils.Companion.openMsgCenter();
            }
        });
        // Child rows are rebuilt from scratch on every full bind: the container is cleared, then
        // one home_notify_item2 view is inflated per detail, in data order.
        if (!CollectionUtils.isNullOrEmpty(item.getData())) {
            holder.notifyParentLayout.removeAllViews();
            for (int i = 0; i < item.getData().size(); i++) {
                View notifyItem;
                FeedDetails details = item.getData().get(i);
                notifyItem = LayoutInflater.from(context).inflate(R.layout.home_notify_item2, null);
                View layout = notifyItem.findViewById(R.id.support_layout);
                ImageView imageView = notifyItem.findViewById(R.id.support_img);
                TextView textView = notifyItem.findViewById(R.id.support_text);
                TextView textView1 = notifyItem.findViewById(R.id.support_text_1);
                View bottomLayout = notifyItem.findViewById(R.id.bottom_l);
                // The divider is hidden under the last child only. For example, with 3 details,
                // indexes 0 and 1 show it.
                if (i == item.getData().size() - 1) {
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                }
                // Without an image URL the icon falls back on type: 0 and 1 each have their own
                // drawable, and every other value shares a third.
                if (TextUtils.isEmpty(details.getImages())) {
                    if (details.getType() == 0) {
                        imageView.setImageResource(R.drawable.ic_task);
                    } else if (details.getType() == 1) {
                        imageView.setImageResource(R.drawable.ic_support);
                    } else {
                        imageView.setImageResource(R.drawable.ic_message);
                    }
                } else {
                    Glide.with(context).load(details.getImages()).into(imageView);
                }
                textView.setText(details.getTitle());
                textView1.setText(details.getTime());
                // Routing and the outer callback, with the detail id as tag, run only when the
                // detail has a url. The read event and setRead(1) run on every non-double tap.
                // setRead changes the FeedDetails object held inside the item itself.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!BankUtil.isDoubleClick()) {
                            if (!TextUtils.isEmpty(details.getUrl())) {
                                RouterUtils.Companion.routeUrl(details.getUrl(), MyApplication.Companion.instance());
                                if (clickListener != null) {
                                    view.setTag(details.getId());
                                    clickListener.onClick(view);
                                }
                            }
                            BusFactory.getEventBus().post(new EventReadNotify(details.getId()));
                            details.setRead(1);
                        }
                    }
                });
                holder.notifyParentLayout.addView(notifyItem);
            }
        }
        return convertView;
    }

    /**
     * Safe to call when no popup was ever assigned; it then does nothing.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (getItemViewType(position) == TYPE_ACCOUNTS) {
            view = getAccountView(position, convertView);
        } else if (getItemViewType(position) == TYPE_AD) {
            view = getAdView(position, convertView);
        } else if (getItemViewType(position) == TYPE_TRANSACTIONS) {
            view = getTransView(position, convertView);
        } else if (getItemViewType(position) == TYPE_BUTTON) {
            view = getButtonView(position, convertView);
        } else if (getItemViewType(position) == TYPE_REWARDS) {
            view = getRewardsView(position, convertView);
        } else if (getItemViewType(position) == TYPE_NOTIFY) {
            view = getNotifyView(position, convertView);
        } else if (getItemViewType(position) == TYPE_PROMOTION) {
            view = getPromotionView(position, convertView);
        } else if (getItemViewType(position) == TYPE_TIPS) {
            // Tips items render as an empty placeholder view with no content or listeners.
            view = new View(context);
        }
        if (view != null) {
            return view;
        }
        return new View(context);
    }

    /**
     * Type codes span 0 to 8, so the count must be 9. ListView uses each code as an index into its
     * scrap arrays, and a code equal to or above this count would fail during recycling.
     */
    @Override
    public int getViewTypeCount() {
        return 9;
    }

    //广告
    public static class AdViewHolder {
        /**
         * Ad row views. lastSplit is the divider shown under the final list row.
         */
        public ImageView adImage;
        public ImageView closeButton;
        public View lastSplit;

        private AdViewHolder() {}
    }

    //缩小字号直到余额文本能在可用宽度内完整显示
    public final int computeBalanceTextSize() {
        // The available width is the screen width minus 20dp on each side and 60dp on each side,
        // that is width minus 160dp. For example, 1080px at density 3 gives 1080 - 480 = 600px.
        int content = screenWidth - BankUtil.dpToPx(context, 20) * 2;
        int extral = BankUtil.dpToPx(context, 60) * 2;
        content = content - extral;
        // Starts at 45sp and steps down by 1sp until balanceDefault, the full display string,
        // measures no wider than the available width. The result is at most 45.
        int keep = 45;
        measurePaint.setTextSize(BankUtil.spToPx(context, keep));
        float totalWidth = measurePaint.measureText(balanceDefault);
        while (content < totalWidth) {
            keep--;
            measurePaint.setTextSize(BankUtil.spToPx(context, keep));
            totalWidth = measurePaint.measureText(balanceDefault);
        }
        return keep;
    }

    //账户
    public static class AccountViewHolder {
        /**
         * moneyPreText, moneyText and moneyDisText hold the sign, the number and the currency
         * symbol of the balance. coverMeLayout with its two texts replaces titleText when credit
         * details exist.
         */
        public TextView titleText;
        public TextView moneyText;
        public TextView moneyDisText;
        public TextView coverMeText;

        public TextView coverMeText2;
        public TextView moneyPreText;
        public ImageView hideButton;
        public View coverMeLayout;

        private AccountViewHolder() {}
    }

    //交易
    public final View getTransView(int position, View convertView) {
        // Follows the same cached pattern as the notification row: the same item with a
        // convertView returns early, and empty data gives a blank untagged view.
        FeedBean item = getItem(position);
        if (lastTransBean != null && lastTransBean.equals(item) && convertView != null) {
            return convertView;
        }
        lastTransBean = item;
        if (CollectionUtils.isNullOrEmpty(item.getData())) {
            return new View(context);
        }
        TransViewHolder holder;
        if (convertView == null || convertView.getTag() == null) {
            holder = new TransViewHolder();
            convertView = inflater.inflate(R.layout.home_trans_item_layout, null);
            holder.transactionsLayout = convertView.findViewById(R.id.transactions_layout1);
            holder.transParentLayout = convertView.findViewById(R.id.trans_parent_layout);
            holder.titleText = convertView.findViewById(R.id.transactions_title);
            convertView.setTag(holder);
        } else {
            holder = (TransViewHolder) convertView.getTag();
        }
        // Any exception while filling, such as Color.parseColor rejecting a malformed colour
        // string, is logged. The row is then returned as far as it got.
        try {
            if (!TextUtils.isEmpty(item.getFeed_title())) {
                holder.transactionsLayout.setVisibility(View.VISIBLE);
                holder.titleText.setText(item.getFeed_title());
            } else {
                holder.transactionsLayout.setVisibility(View.GONE);
            }
            if (!CollectionUtils.isNullOrEmpty(item.getData())) {
                // The transaction children are cleared and rebuilt on every full bind, one
                // home_trans_item2 view per detail.
                holder.transParentLayout.removeAllViews();
                for (int i = 0; i < item.getData().size(); i++) {
                    View transItem;
                    FeedDetails details = item.getData().get(i);
                    transItem = LayoutInflater.from(context).inflate(R.layout.home_trans_item2, null);
                    ImageView icon = transItem.findViewById(R.id.transactions_img);
                    TextView amount = transItem.findViewById(R.id.transactions_text3);
                    TextView status = transItem.findViewById(R.id.transactions_text4);
                    TextView des = transItem.findViewById(R.id.transactions_text1);
                    TextView time = transItem.findViewById(R.id.transactions_text2);
                    View bottomLayout = transItem.findViewById(R.id.bottom_l);
                    if (i == item.getData().size() - 1) {
                        bottomLayout.setVisibility(View.GONE);
                    } else {
                        bottomLayout.setVisibility(View.VISIBLE);
                    }
                    TransactionsType.loadIcon(context, details.getIcon_name(), icon, details.getIcon(), details.getDirect());
                    des.setText(details.getDescription());
                    time.setText(details.getTime());
                    // setFlags replaces every paint flag. A strikethrough value of 0 gives plain
                    // anti-aliased text, and any other value adds the strike-through line.
                    if (details.getStrikethrough() == 0) {
                        amount.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                    } else {
                        amount.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    amount.setText(details.getAmount_dis());
                    // Colours apply only when given. Each child is freshly inflated, so an empty
                    // colour leaves the layout's default.
                    if (!TextUtils.isEmpty(details.getAmount_color())) {
                        amount.setTextColor(Color.parseColor(details.getAmount_color()));
                    }
                    // The status text prefers status_des, then collect_status_dis, and is hidden
                    // when both are empty.
                    if (!TextUtils.isEmpty(details.getStatus_des())) {
                        status.setVisibility(View.VISIBLE);
                        status.setText(details.getStatus_des());
                    } else if (!TextUtils.isEmpty(details.getCollect_status_dis())) {
                        status.setVisibility(View.VISIBLE);
                        status.setText(details.getCollect_status_dis());
                    } else {
                        status.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(details.getStatus_color())) {
                        status.setTextColor(Color.parseColor(details.getStatus_color()));
                    }
                    // A tap on a transaction routes its href directly, with no empty check here.
                    transItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BankUtil.isDoubleClick()) {
                                RouterUtils.Companion.routeUrl(details.getHref(), context);
                            }
                        }
                    });
                    holder.transParentLayout.addView(transItem);
                }
            }
            // The header opens the full transaction records, separately from the per-row taps
            // above.
            holder.transactionsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!BankUtil.isDoubleClick()) {
                        RouterUtils.Companion.openTransactionRecords();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    //交易
    public static class TransViewHolder {
        public View transactionsLayout;
        public LinearLayout transParentLayout;
        public TextView titleText;

        private TransViewHolder() {}
    }

    //按钮
    public final View getButtonView(int position, View convertView) {
        // There is no cached short-circuit here: the buttons are cleared and rebuilt on every
        // bind.
        ButtonViewHolder holder;
        if (convertView == null || convertView.getTag() == null) {
            holder = new ButtonViewHolder();
            convertView = inflater.inflate(R.layout.home_button_item, null);
            holder.buttonParent = convertView.findViewById(R.id.button_parent);
            convertView.setTag(holder);
        } else {
            holder = (ButtonViewHolder) convertView.getTag();
        }
        FeedBean item = getItem(position);
        ArrayList<FeedDetails> leadDetailsList = item.getData();
        // Three or fewer buttons, or a null list, get 35dp side padding; more buttons get 25dp.
        // Top and bottom padding stay at 40dp and 25dp.
        if (leadDetailsList == null || leadDetailsList.size() <= 3) {
            holder.buttonParent.setPadding(BankUtil.dpToPx(context, 35), BankUtil.dpToPx(context, 40), BankUtil.dpToPx(context, 35), BankUtil.dpToPx(context, 25));
        } else {
            holder.buttonParent.setPadding(BankUtil.dpToPx(context, 25), BankUtil.dpToPx(context, 40), BankUtil.dpToPx(context, 25), BankUtil.dpToPx(context, 25));
        }
        holder.buttonParent.removeAllViews();
        if (!CollectionUtils.isNullOrEmpty(leadDetailsList)) {
            for (int i = 0; i < leadDetailsList.size(); i++) {
                FeedDetails details = leadDetailsList.get(i);
                View buttonItem = LayoutInflater.from(context).inflate(R.layout.home_button_item_button2, null);
                TextView text = buttonItem.findViewById(R.id.button_txt);
                ImageView icon = buttonItem.findViewById(R.id.button_img);
                // The icon is cached on disk in both source and transformed forms, with a
                // placeholder drawable shown until it loads.
                Glide.with(context).load(details.getIcon()).placeholder(R.drawable.home_button_place).diskCacheStrategy(DiskCacheStrategy.ALL).into(icon);
                // The label text comes from getButton_enabled.
                text.setText(details.getButton_enabled());
                // A tap goes through openFeedDetails, which applies the double-tap and
                // account-dialog checks and reads the JSON href.
                buttonItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openFeedDetails(details);
                    }
                });
                // Every button gets weight 1, so the container shares its space evenly among them.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                holder.buttonParent.addView(buttonItem, params);
            }
        }
        return convertView;
    }

    //奖励
    public final View getRewardsView(int position, View convertView) {
        // Uses the same cached pattern as the other feed rows, tracked through lastRewardsBean.
        FeedBean item = getItem(position);
        if (lastRewardsBean != null && lastRewardsBean.equals(item) && convertView != null) {
            return convertView;
        }
        lastRewardsBean = item;
        if (CollectionUtils.isNullOrEmpty(item.getData())) {
            return new View(context);
        }
        RewordsViewHolder holder;
        if (convertView == null || convertView.getTag() == null) {
            holder = new RewordsViewHolder();
            convertView = inflater.inflate(R.layout.home_reword_item_layout, null);
            holder.rewardsLayout = convertView.findViewById(R.id.rewards_layout);
            holder.rewardsContains = convertView.findViewById(R.id.rewards_contains);
            holder.cardParent = convertView.findViewById(R.id.card_parent);
            holder.titleText = convertView.findViewById(R.id.rewards_title);
            holder.moreText = convertView.findViewById(R.id.rewards_more);
            convertView.setTag(holder);
        } else {
            holder = (RewordsViewHolder) convertView.getTag();
        }
        // The header shows when either the feed title or the show-more title is non-empty. The
        // title text is set even when empty, so a header with only a "more" link shows a blank
        // title.
        if (!TextUtils.isEmpty(item.getFeed_title()) || (item.getShow_more() != null && !TextUtils.isEmpty(item.getShow_more().getTitle()))) {
            holder.rewardsLayout.setVisibility(View.VISIBLE);
            holder.titleText.setText(item.getFeed_title());
            // The "more" link is bound only when show_more exists. Its colour changes only when
            // one is given, so a recycled row can keep an earlier colour.
            if (item.getShow_more() != null) {
                holder.moreText.setText(item.getShow_more().getTitle());
                if (!TextUtils.isEmpty(item.getShow_more().getColor())) {
                    holder.moreText.setTextColor(Color.parseColor(item.getShow_more().getColor()));
                }
                holder.moreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!BankUtil.isDoubleClick()) {
                            RouterUtils.Companion.routeUrl(item.getShow_more().getHref(), MyApplication.Companion.instance());
                        }
                    }
                });
            }
        } else {
            holder.rewardsLayout.setVisibility(View.GONE);
        }

        if (!CollectionUtils.isNullOrEmpty(item.getData())) {
            holder.rewardsContains.setVisibility(View.VISIBLE);
            // One home_card_ad card is inflated per detail and added in data order, after the
            // container is cleared.
            holder.cardParent.removeAllViews();
            for (FeedDetails details : item.getData()) {
                View adView = LayoutInflater.from(context).inflate(R.layout.home_card_ad, null);
                ImageView image = adView.findViewById(R.id.image);
                ImageView delete = adView.findViewById(R.id.ad_close);

                // transform() sets the whole transformation chain: a center crop, then rounded
                // corners with the value 12.
                Glide.with(context).load(details.getImages()).centerCrop().transform(
                        new CenterCrop(),
                        new GlideRoundTransform(12)
                ).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A card is made visible only when its image has loaded, so a card whose
                        // load fails keeps the visibility set in home_card_ad.
                        adView.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).into(image);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (!BankUtil.isDoubleClick()) {
                            // Posts the same EventDeleteAD as the banner close, using this card's
                            // own id and false. A subscriber removes the card.
                            BusFactory.getEventBus().post(new EventDeleteAD(details.getId(), false));
                        }
                    }
                });
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!BankUtil.isDoubleClick()) {
                            RouterUtils.Companion.routeUrl(details.getUrl(), MyApplication.Companion.instance());
                        }
                    }
                });
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A 10dp right margin separates the cards in the row.
                layoutParams.rightMargin = BankUtil.dpToPx(context, 10);
                holder.cardParent.addView(adView, layoutParams);
            }
        }
        return convertView;
    }

    //推广
    public final View getPromotionView(int position, View convertView) {
        // Mirrors getRewardsView using the promotion layout and views, and tracks its last item in
        // lastPromotionBean.
        FeedBean item = getItem(position);
        if (lastPromotionBean != null && lastPromotionBean.equals(item) && convertView != null) {
            return convertView;
        }
        lastPromotionBean = item;
        if (CollectionUtils.isNullOrEmpty(item.getData())) {
            return new View(context);
        }
        PromotionViewHolder holder;
        if (convertView == null || convertView.getTag() == null) {
            holder = new PromotionViewHolder();
            convertView = inflater.inflate(R.layout.home_promotion_item_layout, null);
            holder.promotionContains = convertView.findViewById(R.id.promotion_contains);
            holder.promotionLayout = convertView.findViewById(R.id.promotion_layout);
            holder.titleText = convertView.findViewById(R.id.promotion_title);
            holder.moreText = convertView.findViewById(R.id.promotion_more);
            holder.promotionParent = convertView.findViewById(R.id.promotion_parent);
            convertView.setTag(holder);
        } else {
            holder = (PromotionViewHolder) convertView.getTag();
        }
        // The header shows when either the feed title or the show-more title is non-empty, the
        // same rule as the reward row.
        if (!TextUtils.isEmpty(item.getFeed_title()) || (item.getShow_more() != null && !TextUtils.isEmpty(item.getShow_more().getTitle()))) {
            holder.promotionLayout.setVisibility(View.VISIBLE);
            holder.titleText.setText(item.getFeed_title());
            if (item.getShow_more() != null) {
                holder.moreText.setText(item.getShow_more().getTitle());
                if (!TextUtils.isEmpty(item.getShow_more().getColor())) {
                    holder.moreText.setTextColor(Color.parseColor(item.getShow_more().getColor()));
                }
                holder.moreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!BankUtil.isDoubleClick()) {
                            RouterUtils.Companion.routeUrl(item.getShow_more().getHref(), MyApplication.Companion.instance());
                        }
                    }
                });
            }
        } else {
            holder.promotionLayout.setVisibility(View.GONE);
        }

        if (!CollectionUtils.isNullOrEmpty(item.getData())) {
            holder.promotionContains.setVisibility(View.VISIBLE);
            holder.promotionParent.removeAllViews();
            // Each detail becomes a card using the same home_card_ad layout, loading, delete and
            // routing behaviour as a reward card.
            for (FeedDetails details : item.getData()) {
                View adView = LayoutInflater.from(context).inflate(R.layout.home_card_ad, null);
                ImageView image = adView.findViewById(R.id.image);
                ImageView delete = adView.findViewById(R.id.ad_close);
                Glide.with(context).load(details.getImages()).centerCrop().transform(
                        new CenterCrop(),
                        new GlideRoundTransform(12)
                ).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        adView.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).into(image);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (!BankUtil.isDoubleClick()) {
                            BusFactory.getEventBus().post(new EventDeleteAD(details.getId(), false));
                        }
                    }
                });
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!BankUtil.isDoubleClick()) {
                            RouterUtils.Companion.routeUrl(details.getUrl(), MyApplication.Companion.instance());
                        }
                    }
                });
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = BankUtil.dpToPx(context, 10);
                holder.promotionParent.addView(adView, layoutParams);
            }
        }
        return convertView;
    }


    @Override
    public int getItemViewType(int position) {
        // A null item, an empty feed_type, or any string not listed maps to TYPE_UNKNOWN, which
        // getView renders as a blank view.
        FeedBean feedBean = getItem(position);
        if (feedBean == null || TextUtils.isEmpty(feedBean.getFeed_type())) {
            return TYPE_UNKNOWN;
        } else {
            if (feedBean.getFeed_type().equals("images")) {
                return TYPE_AD;
            } else if (feedBean.getFeed_type().equals("accounts")) {
                return TYPE_ACCOUNTS;
            } else if (feedBean.getFeed_type().equals("transactions")) {
                return TYPE_TRANSACTIONS;
            } else if (feedBean.getFeed_type().equals("button")) {
                return TYPE_BUTTON;
            } else if (feedBean.getFeed_type().equals("notifications")) {
                return TYPE_NOTIFY;
            } else if (feedBean.getFeed_type().equals("rewards")) {
                return TYPE_REWARDS;
            } else if (feedBean.getFeed_type().equals("tips")) {
                return TYPE_TIPS;
            } else if (feedBean.getFeed_type().equals("promotion")) {
                return TYPE_PROMOTION;
            } else {
                return TYPE_UNKNOWN;
            }
        }
    }


    public static class ButtonViewHolder {
        /**
         * Container that getButtonView clears and refills with one weighted child per button.
         */
        public LinearLayout buttonParent;

        private ButtonViewHolder() {}
    }

    public static class KycViewHolder {

        private KycViewHolder() {}
    }

    //通知
    public static class NotifyViewHolder {
        /**
         * notifyParentLayout receives the inflated child rows. notificationLayout is the header
         * that can be hidden.
         */
        public View notificationLayout;
        public LinearLayout notifyParentLayout;
        public TextView titleText;
        public TextView moreText;

        private NotifyViewHolder() {}
    }

    //奖励
    public static class RewordsViewHolder {
        /**
         * rewardsLayout is the header, and cardParent receives the cards inside rewardsContains.
         */
        public View rewardsLayout;
        public View rewardsContains;
        public TextView titleText;
        public TextView moreText;
        public LinearLayout cardParent;

        private RewordsViewHolder() {}
    }

    //推广
    public static class PromotionViewHolder {
        /**
         * promotionLayout is the header, and promotionParent receives the cards inside
         * promotionContains.
         */
        public View promotionContains;
        public View promotionLayout;
        public TextView titleText;
        public TextView moreText;
        public LinearLayout promotionParent;

        private PromotionViewHolder() {}
    }
}
