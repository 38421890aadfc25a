/*
 * Builds and shows a dropdown list of transfer currencies anchored under a view. show inflates the
 * layout and measures each currency code at 14sp to find the widest one, which it puts into a
 * placeholder text. It then attaches a new adapter and creates the PopupWindow with a width chosen
 * by the full-width flag. The adapter reads the shared fullWidth, maxTextWidth and selectedIndex
 * fields of this object, so show must run before any rows are created. A tap reports the row
 * through OnItemClick and records it as selected.
 */
package com.lanlaren.app.widget.transfer;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlaren.app.R;
import com.lanlaren.app.model.transfer.TransferCurrency;
import com.lanlaren.app.util.BankUtil;
import com.lanlaren.app.util.CollectionUtils;
import com.lanlaren.app.util.WindowUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class TransferCurrencyPopupWindow {

    /**
     * Replaced on each show call and null until the first one, which is why dismiss checks it.
     */
    public PopupWindow popupWindow;
    /**
     * Created by show; before that, updateSelection only stores the index.
     */
    public TransferTypeAdapter adapter;
    /**
     * Taken from show and may be null, in which case a tap only changes the selection.
     */
    public OnItemClick itemClickListener;
    /**
     * When true, rows right-align their text; when false, each row's text gets a fixed width of
     * maxTextWidth.
     */
    public boolean fullWidth = false;
    /**
     * Widest currency-code width in pixels, measured at 14sp. show resets it and measures it again
     * on each call.
     */
    public float maxTextWidth = 0;
    /**
     * Row drawn as selected; it starts at 0, so the first row is highlighted before any choice.
     */
    public int selectedIndex = 0;

    public void dismiss(){
        if (popupWindow != null){
            popupWindow.dismiss();
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Sets the selection from outside and rebinds every row so the highlight moves.
     */
    public void updateSelection(int index){
        selectedIndex = index;
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    public void show(Context context, View v, ArrayList<TransferCurrency> data, OnItemClick listener, boolean isFullWidth){
        itemClickListener = listener;
        fullWidth = isFullWidth;
        LayoutInflater inflater = LayoutInflater.from(context);
        View popView = inflater.inflate(R.layout.transfer_type_popupwindow_layout, null);
        RecyclerView recyclerView = popView.findViewById(R.id.type_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Paint paint = new Paint();
        paint.setTextSize(BankUtil.spToPx(context, 14.0F));

        // Reset so the widest code from an earlier list does not carry over.
        maxTextWidth = 0;
        TransferCurrency maxTransferType = null;
        for (TransferCurrency type : data){
            // Codes that are null or empty are skipped, so an all-empty list leaves maxTextWidth
            // at 0 and no widest entry.
            if (!TextUtils.isEmpty(type.getCurrency_code())){
                float textWidth = paint.measureText(type.getCurrency_code());
                // Using <= lets a later code of equal width replace an earlier one, so the last
                // tie wins; for widths 30, 42, 42 the third entry is chosen.
                if (maxTextWidth <= textWidth){
                    maxTextWidth = textWidth;
                    maxTransferType = type;
                }
            }
        }

        // Skipped when every code is empty, which leaves the placeholder text as inflated.
        if (maxTransferType != null){
            TextView placeText = popView.findViewById(R.id.place_text);
            placeText.setText(maxTransferType.getCurrency_code());
        }

        adapter = new TransferTypeAdapter(data, context);
        recyclerView.setAdapter(adapter);
        // Full width is capped at 600dp: a window wider than 600dp gets a 600dp popup, otherwise
        // the popup matches the parent. The non-full case wraps its content, and the height is
        // 400dp in every case.
        if (isFullWidth) {
            if (WindowUtils.getWindowWidthDp(context) > 600) {
                popupWindow = new PopupWindow(popView, BankUtil.dpToPx(context, 600.0F), BankUtil.dpToPx(context, 400.0F));
            }else {
                popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, BankUtil.dpToPx(context, 400.0F));
            }
        }else {
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, BankUtil.dpToPx(context, 400.0F));
        }
        // Being focusable and outside-touchable, with a background set, lets touches outside the
        // window dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(v);

    }

    /**
     * Receives the tapped row's position and currency; it is called before selectedIndex is
     * updated.
     */
    public interface OnItemClick{
         void onItemClick(int position, TransferCurrency currency);
    }

    /**
     * An inner class, so it can read fullWidth, maxTextWidth, selectedIndex and itemClickListener
     * of the popup that owns it.
     */
    public class TransferTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        public ArrayList<TransferCurrency> currencies;
        public Context context;
        public TransferTypeAdapter(ArrayList<TransferCurrency> data, Context context){
            // Keeps a reference to the caller's list, so later changes to that list appear after a
            // notify.
            currencies = data;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives zero rows.
            if (CollectionUtils.isNullOrEmpty(currencies)){
                return 0;
            }
            return currencies.size();
        }

        @NonNull
        @NotNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transfer_currency_item, parent, false);
            // fullWidth and maxTextWidth are read when a holder is created, not on each bind, so
            // they reflect the show call that built this adapter.
            if (fullWidth){
                TextView textView = view.findViewById(R.id.item_text);
                textView.setGravity(Gravity.RIGHT);
            }else {
                // The width is the measured code width truncated to whole pixels, for example 41.7
                // becomes 41, with margins of 30dp on the left and 20dp on the right.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) maxTextWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = BankUtil.dpToPx(parent.getContext(), 30.0F);
                layoutParams.rightMargin = BankUtil.dpToPx(parent.getContext(), 20.0F);
                TextView textView = view.findViewById(R.id.item_text);
                textView.setLayoutParams(layoutParams);
            }
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
            if (CollectionUtils.isNullOrEmpty(currencies)){
                return;
            }
            TransferCurrency currency = currencies.get(position);
            ViewHolder itemHolder = (ViewHolder) holder;
            itemHolder.text.setText(currency.getCurrency_code());
            BankUtil.loadCurrencyIcon(context, currency.getCurrency_code(), itemHolder.image, currency.getIcon());
            // A fresh listener on each bind captures this row's position and currency.
            itemHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, currency);
                    }
                    // Only the field changes here, so the highlight on screen follows on the next
                    // bind.
                    selectedIndex = position;
                }
            });
            // Both branches are needed because holders are recycled, and a reused row must lose a
            // previous highlight.
            if (selectedIndex == position){
                itemHolder.layout.setSelected(true);
            }else {
                itemHolder.layout.setSelected(false);
            }
        }

    }

    /**
     * Caches one row's text, icon and clickable container; item_layout carries both the selected
     * state and the click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView text;
        public ImageView image;
        public View layout;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.item_text);
            image = itemView.findViewById(R.id.item_image);
            layout = itemView.findViewById(R.id.item_layout);
        }
    }
}
