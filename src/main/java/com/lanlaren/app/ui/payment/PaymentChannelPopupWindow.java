/*
 * Shows a list of payment channels in a popup that slides up from the bottom. The constructor
 * stores the context, listener, channel list and bank contact, then builds the RecyclerView, whose
 * adapter binds each PaymentBean to a row showing its fee, name and icon. A tap on a row either
 * routes to the channel's URL or reports the channel name and the current contact to the listener,
 * and then dismisses the popup. updateData swaps in a new list and contact by installing a fresh
 * adapter.
 */
package com.lanlaren.app.ui.payment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlaren.app.R;
import com.lanlaren.app.model.pay.BankContactsBean;
import com.lanlaren.app.model.pay.PaymentBean;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.util.BankUtil;
import com.lanlaren.app.util.CollectionUtils;
import com.lanlaren.app.widget.RecycleViewDivider;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class PaymentChannelPopupWindow extends BasePopupWindow {

    /**
     * Created in setupViews, so updateData relies on the constructor having run it first.
     */
    public RecyclerView recyclerView;

    public ArrayList<PaymentBean> payments;
    /**
     * Read at click time by the row handlers, so a contact set through updateData is the one
     * passed to the listener.
     */
    public BankContactsBean contacts;
    public Context context;
    public interface  ChannelClickListenner{
         public void onChannelClick(View v,String channelName,BankContactsBean contact);
    }

    /**
     * May be null, in which case channel taps only dismiss the popup.
     */
    public  ChannelClickListenner listener;

    public PaymentChannelPopupWindow(Context context,int width, int height,ChannelClickListenner listener,ArrayList<PaymentBean> paymentBeans,BankContactsBean bankContacts) {
        super(context, width, height);
        this.context = context;
        this.listener = listener;
        this.contacts = bankContacts;
        // These fields are assigned before setupViews because it builds the adapter from
        // this.payments and the divider from this.context.
        this.payments = paymentBeans;

        setupViews(context);
    }

    private void setupViews(Context context){
        // Inflated with a null parent, so the content view is attached only through setContentView
        // at the end of this method.
        View view = LayoutInflater.from(context).inflate(R.layout.payment_channel_layout,null);
        recyclerView = view.findViewById(R.id.recyclerview_channel);
        //也可以使用GridLayoutManager设置表格形式显示
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Rows are separated by a white divider 20 dp tall, converted to pixels for the current
        // screen density.
        recyclerView.addItemDecoration(new RecycleViewDivider(this.context,
                LinearLayoutManager.VERTICAL,  BankUtil.dpToPx(this.context,20),this.context.getResources().getColor(R.color.color_white)));
        TransferTypeAdapter adapter = new TransferTypeAdapter(this.payments);
        //设置适配器
        recyclerView.setAdapter(adapter);
        setContentView(view);
    }

    //重写这个方法控制动画

    @Override
    public Animation onCreateShowAnimation() {
        // Slides the popup in from below the bottom edge to its resting position.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.BOTTOM)
                        .to(Direction.IDLE))
                .toShow();

    }

    /**
     * Adds nothing to the base behaviour, so showing the popup works exactly as in
     * BasePopupWindow.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();

    }

    /**
     * Replaces the adapter rather than notifying the old one, so the whole list is rebound from
     * the new data.
     */
    public void updateData(ArrayList<PaymentBean> paymentBeans, BankContactsBean bankContacts){
        this.payments = paymentBeans;
        this.contacts = bankContacts;
        TransferTypeAdapter adapter = new TransferTypeAdapter(this.payments);
        //设置适配器
        recyclerView.setAdapter(adapter);
    }

    @Override
    public Animation onCreateDismissAnimation() {

        // The reverse of the show animation: slides from the resting position down past the bottom
        // edge.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.IDLE)
                        .to(Direction.BOTTOM))
                .toDismiss();
    }

    /**
     * Its own payments field shadows the outer one, so it keeps the list it was built with even
     * after the outer field changes.
     */
    public class TransferTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public TransferTypeAdapter(ArrayList<PaymentBean> payments) {
            this.payments = payments;
        }

        @Override
        public int getItemCount() {
            // A null or empty list yields zero rows rather than failing.
            if(CollectionUtils.isNullOrEmpty(payments)) return 0;
            else return payments.size();
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
            if(CollectionUtils.isNullOrEmpty(this.payments)) return;
            PaymentBean payment = this.payments.get(position);
            // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
            ViewHolder paymentViewHolder = (ViewHolder) holder;
            paymentViewHolder.getFeeView().setText(payment.getDisplay_fee());
            paymentViewHolder.getNameView().setText(payment.getDisplay_name());
            // The icon is loaded only when the bean has a non-empty icon URL, so no image request
            // is made otherwise.
            if(!TextUtils.isEmpty(payment.getFull_icon())){
                Glide.with(context).load(payment.getFull_icon()).into(paymentViewHolder.getIconView());
            }

            paymentViewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap that BankUtil reports as a double click triggers neither routing nor
                    // the listener.
                    if(!BankUtil.isDoubleClick()){
                        // The URL takes priority over the channel: a bean with URL "x" and channel
                        // "bano" is routed to "x" and the listener is not called.
                        if(!TextUtils.isEmpty(payment.getUrl())){
                            RouterUtils.Companion.routeUrl(payment.getUrl(),context);
                        }else {
                            // Only "bano" and "union_pay" reach the listener, and any other
                            // channel value does nothing beyond the dismiss.
                            if(!TextUtils.isEmpty(payment.getChannel())){
                                if("bano".equals(payment.getChannel())){
                                    if(listener!=null){
                                        listener.onChannelClick(v,"bano",contacts);
                                    }

                                } else  if("union_pay".equals(payment.getChannel())){
                                    if(listener!=null){
                                        listener.onChannelClick(v,"union_pay",contacts);
                                    }
                                }
                            }
                        }
                    }
                    // the popup is dismissed on every click
                    PaymentChannelPopupWindow.this.dismiss();
                }
            });

        }

        @NonNull
        @NotNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

            // Inflated into the parent with attachToRoot false, so RecyclerView itself adds the
            // row and the parent's layout params apply.
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.payment_channel_item, parent,false);

            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        public ArrayList<PaymentBean> payments;

    }

    //定义对应的ViewHolder的类
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView feeView;
        public TextView nameView;
        public ImageView iconView;
        /**
         * Holds the same root view passed to super, and the click handler is set on it.
         */
        public View itemView;

        public ViewHolder(@NonNull @NotNull View view) {
            super(view);
            this.itemView = view;
            this.feeView = (TextView) view.findViewById(R.id.channel_fee);
            this.nameView = (TextView) view.findViewById(R.id.channel_name);
            this.iconView = (ImageView) view.findViewById(R.id.channel_img);

        }

        public TextView getFeeView() {
            return feeView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public View getItemView() {
            return itemView;
        }
    }
}
