/*
 * Bottom popup that fetches the payers of one order, identified by orderKey and orderType, and
 * shows a total line plus one row per payer. showPopupWindow schedules loadDetails, and
 * loadDetails passes its result to bindDetails, which fills the header and creates or refreshes
 * ListAdapter. bindDetails also stores orderStatus, which every row reads to decide whether its
 * action buttons may appear. The remind and confirm-receipt actions open a CustomDialog2 and call
 * the server, and a successful confirm reloads the list. Each row's expanded state is kept in its
 * PayersDetails2 object, so it survives notifyDataSetChanged but is replaced whenever a new list
 * is bound.
 */
package com.lanlaren.app.ui.request;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.base.PIcassoFactory;
import com.lanlaren.app.base.RxUtil;
import com.lanlaren.app.base.glide.GlideRoundTransform;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.BaseResult;
import com.lanlaren.app.model.request.BillOrderAADetailsResult2;
import com.lanlaren.app.model.request.ConfirmPaymentResult;
import com.lanlaren.app.model.request.PayersDetails2;
import com.lanlaren.app.net.BadGateWayException;
import com.lanlaren.app.net.CommonRuntimeException;
import com.lanlaren.app.util.BankUtil;
import com.lanlaren.app.util.CollectionUtils;
import com.lanlaren.app.util.SharedPreferenceUtils;
import com.lanlaren.app.util.Utility;
import com.lanlaren.app.widget.CustomDialog2;
import com.lanlaren.app.widget.NoScrollListView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

/**
 * 底部弹框
 *
 */
public class RequestOrderPayersWindow extends BasePopupWindow {

    /**
     * This initializer runs after the superclass constructor returns and before the constructor
     * body, so getContext() is called on an already built base.
     */
    private UserCenter userCenter = UserCenterFactory.getInstance(getContext());

    /**
     * Sent with orderType to getAADetailsPaymentList on every load, and never changed after
     * construction.
     */
    private String orderKey;

    private TextView totalAmountText;
    private LottieAnimationView progressBar;
    private NoScrollListView payersListView;
    private TextView emptyText;
    private ListAdapter payersAdapter;

    private RequestManager requestManager = null;

    /**
     * Sent to the server as text, so 18 becomes "18". 18 is also the only value for which rows
     * expand on tap and the one-time tip can appear.
     */
    private int orderType = 0;
    /**
     * User preference store that holds the per-user, per-order flag limiting the tip view to its
     * first showing.
     */
    private SharedPreferences preferences = null;
    private View aaTipView;
    /**
     * Order status from the last successful bind, and 0 until then. Rows offer their action
     * buttons only while it is 0.
     */
    private int orderStatus = 0;
    private View parentLayout;

    /**
     * The view tree is built here but nothing is fetched. The first request waits for
     * showPopupWindow, or for showAt with resetDetails true.
     */
    public RequestOrderPayersWindow(Context context, int width, int height, String orderKey, int orderType) {
        super(context, width, height);
        this.orderKey = orderKey;
        this.orderType = orderType;
        preferences = SharedPreferenceUtils.Companion.getUserPreferences(MyApplication.Companion.instance());
        initViews(context);
    }


    private void initViews(Context context) {
        requestManager = PIcassoFactory.getRequestManager(MyApplication.Companion.instance());

        // Inflated with no parent view, and handed to the popup through setContentView once the
        // child views have been looked up.
        View  view = LayoutInflater.from(context).inflate(R.layout.request_order_payer_window, null);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button closes the popup with dismiss(true), while showAt passes false
                // when it replaces an open popup.
                dismiss(true);
            }
        });

        progressBar = view.findViewById(R.id.progress_bar);
        emptyText = (TextView) view.findViewById(R.id.empty_text);
        totalAmountText = (TextView) view.findViewById(R.id.total_amount);
        aaTipView = view.findViewById(R.id.aa_tip_delete);
        parentLayout = view.findViewById(R.id.parent_layout);
        payersListView = (NoScrollListView)view.findViewById(R.id.multi_gridView);

        setContentView(view);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides the content up from the bottom edge to its resting place, and
        // onCreateDismissAnimation plays the reverse.
        return AnimationHelper.asAnimation().withTranslation(
                new TranslationConfig().from(Direction.BOTTOM)
                        .to(Direction.IDLE)
        ).toShow();
    }
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // The fetch starts 500 ms after the popup is shown. observeOn puts the callback on the
        // main thread, where loadDetails changes views.
        Flowable.just("delay").delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String cmd) throws Exception {
                loadDetails(true);
            }
        });

    }
    /**
     * Fetches the details for orderKey and orderType and passes each result to bindDetails. Pass
     * false to refresh without showing the spinner, which is hidden again on both success and
     * error.
     */
    public final void loadDetails(boolean showProgress) {
        if (progressBar!=null  && showProgress) {
            progressBar.setVisibility(View.VISIBLE);
        }
        MyApplication.Companion.instance().getRetrofitHelper()
                .getAADetailsPaymentList("" + orderType, orderKey)
                .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<BillOrderAADetailsResult2>() {
                    @Override
                    public void onNext(BillOrderAADetailsResult2 billOrderResult) {
                        if (progressBar!=null ) {
                            progressBar.setVisibility(View.GONE);
                        }
                        bindDetails(billOrderResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (progressBar!=null ) {
                            progressBar.setVisibility(View.GONE);
                        }
                        // A failure that carries a BaseResult shows the server's message. The
                        // connectivity checks below still run, so one error can raise two toasts.
                        if (t!= null && t instanceof CommonRuntimeException) {
                            CommonRuntimeException e2 = (CommonRuntimeException)t;
                            if (e2.getBaseResult() != null) {
                                Toast.makeText(getContext(), e2.getBaseResult().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Offline, only the connection toast shows. Online, only 502 and
                        // socket-timeout errors get their own toast, and other errors add nothing
                        // here.
                        if (!Utility.isNetworkConnected(MyApplication.Companion.instance())) {
                            Toast.makeText(getContext(), R.string.error_connect, Toast.LENGTH_SHORT).show();
                        } else {
                            //bad Gate ways
                            if (t instanceof BadGateWayException) {
                                Toast.makeText(getContext(), R.string.error_net_502, Toast.LENGTH_SHORT).show();
                            }
                            // time out
                            if (t instanceof SocketTimeoutException) {
                                Toast.makeText(getContext(), R.string.error_net_1001, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * A null result or null data returns at once and leaves the last drawn state in place.
     * Otherwise it sets the total line, the status, the tip, the empty text and then the adapter,
     * in that order.
     */
    public void bindDetails(BillOrderAADetailsResult2 result) {
        if (result==null ||  result.getData()==null) {
            return;
        }
        totalAmountText.setText(BankUtil.highlightSubstring(getContext().getString(R.string.request_order_total) + " " + result.getData().getAmount_dis(), result.getData().getCurrency_symbol(), 24));
        // Stored before the adapter is created or refreshed below, so every row drawn from this
        // response reads this response's status.
        orderStatus = result.getData().getStatus();

        // The tip shows only for orderType 18 with status 0, and only once per user and order. Its
        // key joins uid, order id and "aa_tip", so uid "u1" with order 7 gives "u17aa_tip". The
        // flag is committed before the view appears, so later binds skip it.
        if (orderType ==  18 && result.getData().getStatus() ==  0) {
            if (!preferences.getBoolean( userCenter.getUid() + result.getData().getOrder_id() + "aa_tip", false)) {
                preferences.edit().putBoolean( userCenter.getUid() + result.getData().getOrder_id() + "aa_tip", true).commit();
                aaTipView.setVisibility(View.VISIBLE);
                // Hides the tip after 3000 ms on the main thread. The checks further down in this
                // method can hide it sooner.
                Flowable.just("delay").delay(3000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String cmd) throws Exception {
                        if (aaTipView!=null) {
                            aaTipView.setVisibility(View.GONE);
                        }

                    }
                });
            }
        }


        // An empty or null payer list hides the tip that may just have been shown and shows the
        // empty text instead.
        if (CollectionUtils.isNullOrEmpty(result.getData().getPayers())) {
            if (aaTipView!=null) {
                aaTipView.setVisibility(View.GONE);
            }
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
        // When the only payer is the current user, the tip is hidden too. The isEmpty check keeps
        // a missing uid from matching.
        if (!CollectionUtils.isNullOrEmpty(result.getData().getPayers()) && result.getData().getPayers().size() ==1 ) {
            String uid = result.getData().getPayers().get(0).getUid();
            if (!TextUtils.isEmpty(uid) && uid.equals(userCenter.getUid())) {
                if (aaTipView!=null) {
                    aaTipView.setVisibility(View.GONE);
                }
            }
        }

        // The first bind creates the adapter. Later binds swap in the new list, which replaces the
        // PayersDetails2 objects and with them any expanded flags set by row taps.
        if (payersAdapter == null) {
            payersAdapter = new ListAdapter(getContext(), result.getData().getPayers());
            payersListView.setAdapter(payersAdapter);
        } else {
            payersAdapter.updateData(result.getData().getPayers());
        }

    }

    /**
     * Holds a row's child views, stored as the row's tag, so a recycled row skips findViewById.
     */
    public static class ViewHolder {
        ImageView avatarImage;
        TextView nameText;
        TextView infoText;
        TextView shareButton;
        TextView reminderButton;
        TextView receiveButton;
        TextView stateText;
        TextView nameTipText;
        TextView amountText;
        ImageView tipImage;
        View buttonLayout;
    }
    /**
     * This is an inner class so rows can read userCenter, getOrderStatus(), getOrderType() and getContext()
     * from the window.
     */
    public class ListAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;

        /**
         * The current payer list, which may be null; getCount treats null as empty.
         */
        private ArrayList<PayersDetails2> payers;
        private RequestManager glideManager = null;

        public ListAdapter(Context context, ArrayList<PayersDetails2> payers) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.payers = payers;
            glideManager = PIcassoFactory.getRequestManager( MyApplication.Companion.instance());
        }
        /**
         * Keeps the given list reference without copying it and redraws every row.
         */
        public void updateData(ArrayList<PayersDetails2> payers) {
            this.payers = payers;
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            if (CollectionUtils.isNullOrEmpty(payers)) {
                return 0;
            }
            return payers.size();
        }

        @Override
        public PayersDetails2 getItem(int position) {
            // No bounds check; callers pass positions below getCount().
            return payers.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so an id names a different payer after updateData
            // reorders the list.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder=null;
            // New rows inflate request_payer_item3 and store a ViewHolder as their tag, and
            // recycled rows read it back.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.request_payer_item3, null);
                holder.avatarImage = (ImageView) convertView.findViewById(R.id.user_avatar);
                holder.amountText = (TextView) convertView.findViewById(R.id.amount_user);
                holder.stateText = (TextView) convertView.findViewById(R.id.state_user);
                holder.nameText = (TextView) convertView.findViewById(R.id.name_user);
                holder.nameTipText = (TextView) convertView.findViewById(R.id.name_tip);
                holder.tipImage = (ImageView)convertView.findViewById(R.id.image_tip);
                holder.infoText = (TextView) convertView.findViewById(R.id.info_user);
                holder.receiveButton = (TextView) convertView.findViewById(R.id.receive);
                holder.reminderButton = (TextView) convertView.findViewById(R.id.reminder);
                holder.shareButton = (TextView) convertView.findViewById(R.id.share);
                holder.buttonLayout = convertView.findViewById(R.id.btn_layout1);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final PayersDetails2 payer = getItem(position);
            // An empty avatar URL leaves the image view and its cached tag as they are.
            if (!TextUtils.isEmpty(payer.getAvatar())) {


                // The last loaded URL is kept on the image view under the user_avatar key. A
                // recycled row tagged with URL A and bound to a payer whose avatar is A loads
                // nothing; bound to URL B, it loads B and is retagged.
                Object cacheTag = holder.avatarImage.getTag(R.id.user_avatar);
                if (cacheTag != null) {

                    if (!((String)cacheTag).equals(payer.getAvatar())) {
                        ((RequestBuilder) (glideManager.load
                                (payer.getAvatar()))
                                .transform(new GlideRoundTransform(7)))
                                .into(holder.avatarImage);
                    }
                } else {

                    ((RequestBuilder)(glideManager.load(payer.getAvatar()).
                            transform(new GlideRoundTransform(7)))).into(holder.avatarImage);
                }
                holder.avatarImage.setTag(R.id.user_avatar, payer.getAvatar());
            }

            // The current user's own row gets the aa_create_3 string appended in parentheses.
            if (userCenter.getUid().equals(payer.getUid())) {
                holder.nameText.setText(payer.getDisplay_name() + " (" + getContext().getString(R.string.aa_create_3) + ")");
            } else {
                holder.nameText.setText(payer.getDisplay_name());
            }



            // The payer's tag picks the badge. No tag hides both views, the literal "bano" shows
            // only the image, and any other text is shown in nameTipText.
            if (TextUtils.isEmpty(payer.getTag())) {
                holder.nameTipText.setVisibility(View.GONE);
                holder.tipImage.setVisibility(View.GONE);
            } else {
                if ("bano".equals(payer.getTag())) {
                    holder.nameTipText.setVisibility(View.GONE);
                    holder.tipImage.setVisibility(View.VISIBLE);
                } else {
                    holder.nameTipText.setVisibility(View.VISIBLE);
                    holder.tipImage.setVisibility(View.GONE);
                    holder.nameTipText.setText(payer.getTag());
                }
            }

            holder.amountText.setText(BankUtil.highlightSubstring(payer.getAmount_dis(), payer.getCurrency_symbol(), 14) + " ");
            holder.infoText.setText(payer.getContact());
            holder.stateText.setText(payer.getStatus_desc() + " ");
            // Buttons are offered only while the order status from the last bind is 0. For any
            // other status the bar is hidden, and the per-button visibilities are left as last
            // set.
            if (getOrderStatus() ==  0) {

                // Payers with status 1 or 4 get no buttons. Other payers get receive and share,
                // plus reminder only when they have a uid.
                if (payer.getStatus() ==  1 || payer.getStatus() ==  4) {
                    holder.buttonLayout.setVisibility(View.GONE);
                    convertView.setOnClickListener(null);
                    holder.reminderButton.setVisibility(View.GONE);
                    holder.receiveButton.setVisibility(View.GONE);
                    holder.shareButton.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(payer.getUid())) {
                        holder.reminderButton.setVisibility(View.GONE);
                    } else {
                        holder.reminderButton.setVisibility(View.VISIBLE);
                    }

                    holder.receiveButton.setVisibility(View.VISIBLE);
                    holder.shareButton.setVisibility(View.VISIBLE);
                }
                // The bar then follows the payer's expanded flag, which the row tap handler
                // maintains.
                if (payer.getExpend()) {
                    holder.buttonLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.buttonLayout.setVisibility(View.GONE);
                }
            } else {
                holder.buttonLayout.setVisibility(View.GONE);
            }


            // Listeners are set on every bind so that they capture this row's payer, not the payer
            // a recycled view last showed.
            holder.reminderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!BankUtil.isDoubleClick()) {
                        // Type 0 opens the reminder dialog, which calls the server. Any other type
                        // shares the payer's share_content as plain text through a chooser with an
                        // empty title.
                        if (payer.getType() ==  0) {
                            showReminderDialog(payer);
                        } else {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, payer.getShare_content());
                            sendIntent.setType("text/plain");
                            getContext().startActivity(Intent.createChooser(sendIntent, ""));
                        }
                    }
                }
            });
            holder.receiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!BankUtil.isDoubleClick()) {

                        // Asks for confirmation first; the server is called only from the dialog's
                        // positive button.
                        showConfirmReceiptDialog(payer);
                    }
                }
            });
            holder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!BankUtil.isDoubleClick()) {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, payer.getShare_content());
                        sendIntent.setType("text/plain");
                        getContext().startActivity(Intent.createChooser(sendIntent, ""));
                    }
                }
            });
            // holder is assigned on two branches and so is not effectively final, so the anonymous
            // listener needs this final copy.
            final ViewHolder holder2 = holder;
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!BankUtil.isDoubleClick()) {
                        // Taps expand or collapse a row only for orderType 18; for other types a
                        // tap does nothing.
                        if (getOrderType()==18) {
                            if (payer.getStatus() ==  1 || payer.getStatus() ==  4) {
                                holder2.buttonLayout.setVisibility(View.GONE);
                            } else {
                                // Works as an accordion over the expanded flags, judged by the
                                // bar's current visibility. With three payers, tapping row 1 sets
                                // the flags to false, true, false, and tapping row 1 again sets
                                // all three to false.
                                if (holder2.buttonLayout.getVisibility() ==  View.VISIBLE) {
                                    holder2.buttonLayout.setVisibility(View.GONE);
                                    for (int i =0; i < getCount(); i ++) {
                                        getItem(i).setExpend(false);
                                    }
                                } else {
                                    holder2.buttonLayout.setVisibility(View.VISIBLE);
                                    for (int i =0; i < getCount(); i ++) {
                                        if (i == position) {
                                            getItem(i).setExpend(true);
                                        } else {
                                            getItem(i).setExpend(false);
                                        }
                                    }
                                }
                            }

                            // Redraws every row, so getView then sets each bar from its flag and
                            // overrides the direct visibility change made above.
                            notifyDataSetChanged();
                        }
                    }

                }
            });
            return convertView;
        }
    }
    /**
     * Shows a confirm dialog naming the payer, and on the positive button sends remindRequestOrder
     * for the payer's order id. Exceptions while building or showing the dialog are printed and
     * swallowed, while request failures arrive later in onError.
     */
    public void showReminderDialog(final PayersDetails2 payer) {
        try
        {
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.remind_text, null);
            Dialog dialog = new CustomDialog2.Builder(getContext())
                    .setCustomView(dialogView)

                    .setPositiveButton(getContext().getString(R.string.request_order_success_t6),
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The dialog closes before the request starts, so the outcome
                                    // is reported only by toast.
                                    dialog.dismiss();

                                    MyApplication.Companion.instance().getRetrofitHelper()
                                            .remindRequestOrder(payer.getOrder_id())
                                            .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                                            .subscribeWith(new ResourceSubscriber<BaseResult>() {
                                                @Override
                                                public void onNext(BaseResult baseResult) {
                                                    Toast.makeText(getContext(), getContext().getString(R.string.aa_create_10), Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onError(Throwable t) {
                                                    if (t!= null && t instanceof CommonRuntimeException) {
                                                        CommonRuntimeException e2 = (CommonRuntimeException)t;
                                                        if (e2.getBaseResult() != null) {
                                                            Toast.makeText(getContext(), e2.getBaseResult().getMsg(), Toast.LENGTH_SHORT).show();
                                                        }
                                                    }


                                                    if (!Utility.isNetworkConnected(MyApplication.Companion.instance())) {
                                                        Toast.makeText(getContext(), R.string.error_connect, Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        //bad Gate ways
                                                        if (t instanceof BadGateWayException) {
                                                            Toast.makeText(getContext(), R.string.error_net_502, Toast.LENGTH_SHORT).show();
                                                        }
                                                        // time out
                                                        if (t instanceof SocketTimeoutException) {
                                                            Toast.makeText(getContext(), R.string.error_net_1001, Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onComplete() {
                                                }
                                            });

                                }
                            })
                    .setNegativeButton(getContext().getString(R.string.request_order_success_t7),
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
            Window dialogWindow = dialog.getWindow();
            // 15 dp of horizontal padding on the decor view, combined with the match-parent width
            // below, gives a full-width dialog inset 15 dp on each side.
            dialogWindow.getDecorView().setPadding(BankUtil.dpToPx(getContext(), 15.0f), 0, BankUtil.dpToPx(getContext(), 15.0f), 0); //消除边距
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
            TextView centerText = (TextView)dialogView.findViewById(R.id.center_text);
            // The string resource is a format pattern, filled in with the payer's user_name.
            centerText.setText(String.format(getContext().getString(R.string.request_order_success_t5), payer.getUser_name()));

            // Only the two buttons close the dialog; a tap outside it is ignored.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Uses the same layout, sizing and error handling as showReminderDialog, but shows a fixed
     * message and calls confirmPayment on the positive button.
     */
    public void showConfirmReceiptDialog(final PayersDetails2 payer) {
        try
        {
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.remind_text, null);
            Dialog dialog = new CustomDialog2.Builder(getContext())
                    .setCustomView(dialogView)

                    .setPositiveButton(getContext().getString(R.string.btn_yes),
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    MyApplication.Companion.instance().getRetrofitHelper()
                                            .confirmPayment(payer.getOrder_id())
                                            .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                                            .subscribeWith(new ResourceSubscriber<ConfirmPaymentResult>() {
                                                @Override
                                                public void onNext(ConfirmPaymentResult confirmPaymentResult) {
                                                    // On success the list reloads with the spinner so
                                                    // the payer's new status shows, and a ReceiveBean
                                                    // event is posted on the bus.
                                                    loadDetails(true);
                                                    BusFactory.getEventBus().post(new ReceiveBean());
                                                    Toast.makeText(getContext(), getContext().getString(R.string.request_order_success_t19), Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onError(Throwable t) {
                                                    if (t!= null && t instanceof CommonRuntimeException) {
                                                        CommonRuntimeException e2 = (CommonRuntimeException)t;
                                                        if (e2.getBaseResult() != null) {
                                                            Toast.makeText(getContext(), e2.getBaseResult().getMsg(), Toast.LENGTH_SHORT).show();
                                                        }
                                                    }

                                                    if (!Utility.isNetworkConnected(MyApplication.Companion.instance())) {
                                                        Toast.makeText(getContext(), R.string.error_connect, Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        //bad Gate ways
                                                        if (t instanceof BadGateWayException) {
                                                            Toast.makeText(getContext(), R.string.error_net_502, Toast.LENGTH_SHORT).show();
                                                        }
                                                        // time out
                                                        if (t instanceof SocketTimeoutException) {
                                                            Toast.makeText(getContext(), R.string.error_net_1001, Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onComplete() {
                                                }
                                            });

                                }
                            })
                    .setNegativeButton(getContext().getString(R.string.btn_no),
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
            Window dialogWindow = dialog.getWindow();
            dialogWindow.getDecorView().setPadding(BankUtil.dpToPx(getContext(), 15.0f), 0, BankUtil.dpToPx(getContext(), 15.0f), 0); //消除边距
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
            TextView centerText = (TextView)dialogView.findViewById(R.id.center_text);
            centerText.setText(getContext().getString(R.string.request_order_success_t10));

            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * When isShowing() is true, dismiss(false) runs first. With resetDetails false, showPopupWindow() and the reload it
     * schedules are skipped, and the last bound list stays.
     */
    public void showAt(int gravity, int dyPx, boolean resetDetails) {
        if (isShowing()) {
            dismiss(false);
        }
        setWidth(gravity).setHeight(dyPx);
        if (resetDetails) {
            showPopupWindow();
        }
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(
                        new TranslationConfig()
                                .from(Direction.IDLE)
                                .to(Direction.BOTTOM))
                .toDismiss();
    }

    public LottieAnimationView getProgressBar() {
        return progressBar;
    }

    public View getAaTipView() {
        return aaTipView;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public UserCenter getUserCenter() {
        return userCenter;
    }
}
