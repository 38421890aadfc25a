/*
 * Shows a bottom-sheet popup that lists TransferClassifyBean descriptions in a RecyclerView.
 * Tapping a row toggles it as selected, and a submit button commits the choice. Two indices work
 * together: selectedIndex tracks the row highlighted while the popup is open, and pendingIndex
 * holds the last submitted row, which getPendingItem returns. Dismissing without submitting clears
 * selectedIndex, and showPopupWindow restores it from pendingIndex when one is set, so an
 * unsubmitted choice is dropped. The popup slides up from the bottom on show and back down on
 * dismiss.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlaren.app.R;
import com.lanlaren.app.model.account.TransferClassifyBean;
import com.lanlaren.app.util.CollectionUtils;
import com.lanlaren.app.util.ThemeManager;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class TransferClassifyPopupWindow extends BasePopupWindow {

    private RecyclerView recyclerView;
    /**
     * The adapter holds the same list reference, and getPendingItem indexes into it.
     */
    private ArrayList<TransferClassifyBean> items;
    /**
     * Set by the submit button and read once by the dismiss listener, which resets it; it tells a
     * submitting dismiss from any other.
     */
    private boolean submitted = false;
    /**
     * -1 means no row; otherwise it is a position in items.
     */
    private int selectedIndex = -1;
    private int pendingIndex = -1;

    public TransferClassifyPopupWindow(Context context, ArrayList<TransferClassifyBean> items) {
        super(context);
        initContent(context, items);
    }

    public final void initContent(Context context, ArrayList<TransferClassifyBean> items) {
        this.items = items;
        View contentView = LayoutInflater.from(context).inflate(R.layout.transfer_classify_layout, null);
        recyclerView = contentView.findViewById(R.id.type_recyclerview_2);
        // 提交按钮点击监听
        View btnSubmit = contentView.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is committed before dismissing, because the dismiss listener clears
                // selectedIndex unless submitted is already true.
                pendingIndex = selectedIndex;
                submitted = true;
                TransferClassifyPopupWindow.this.dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        TransferTypeAdapter typeAdapter = new TransferTypeAdapter(items);
        recyclerView.setAdapter(typeAdapter);
        setContentView(contentView);
        // 监听弹窗隐藏事件
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // On a dismiss without submit, the highlight is dropped and the rows repaint as
                // unselected.
                if (!submitted) {
                    selectedIndex = -1;
                    if (recyclerView != null && recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
                // Reset so the next dismiss counts as cancelled unless submit runs again.
                submitted = false;
            }
        });
    }

    public TransferClassifyBean getPendingItem() {
        // Returns null when nothing was submitted or the list is null or empty. Otherwise
        // pendingIndex is used as is and must lie within items.
        if (pendingIndex != -1 && !CollectionUtils.isNullOrEmpty(items)) {
            return items.get(pendingIndex);
        }
        return null;
    }

    /**
     * Sets both indices, so the row shows as chosen and getPendingItem returns it without a
     * submit.
     */
    public void setInitialIndex(int idx) {
        this.selectedIndex = idx;
        this.pendingIndex = idx;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.IDLE)
                        .to(Direction.BOTTOM))
                .toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.BOTTOM)
                        .to(Direction.IDLE))
                .toShow();
    }

    @Override
    public void showPopupWindow() {
        // 同步pendingIndex到selectedIndex
        if (pendingIndex != -1) {
            // The committed row is highlighted again and all rows repaint before the window
            // appears. With nothing committed, the current selection is left as is.
            selectedIndex = pendingIndex;
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        super.showPopupWindow();
    }

    public class TransferTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        ArrayList<TransferClassifyBean> items;

        public TransferTypeAdapter(ArrayList<TransferClassifyBean> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives zero rows.
            if (CollectionUtils.isNullOrEmpty(items)) {
                return 0;
            }
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, final int position) {
            if (CollectionUtils.isNullOrEmpty(items)) {
                return;
            }
            TransferClassifyBean classifyBean = items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.textView.setText(classifyBean.getDes());
            // position is captured at bind time. Every change calls notifyDataSetChanged, so the
            // rows are rebound and the captured value stays current.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected row clears the selection; tapping any other row moves
                    // it there. For example, selectedIndex 2 and a tap on row 5 gives 5.
                    if (selectedIndex == position) {
                        // 取消选中
                        selectedIndex = -1;
                        holder.itemView.setBackgroundColor(ThemeManager.getThemeColor(getContext(), R.attr.windowBackground));
                        viewHolder.textView.setTextColor(ThemeManager.getThemeColor(getContext(), R.attr.color_m2_m2));
                    } else {
                        // 选中
                        selectedIndex = position;
                        holder.itemView.setBackgroundColor(viewHolder.textView.getResources().getColor(R.color.color_p6_EAEAEA));
                        viewHolder.textView.setTextColor(viewHolder.textView.getResources().getColor(R.color.color_blue1_0069FF));
                    }
                    // Rebinding every row repaints the previously selected row back to the
                    // unselected colors.
                    notifyDataSetChanged();
                }
            });
            // 更新item状态
            if (selectedIndex != -1) {
                if (position == selectedIndex) {
                    holder.itemView.setBackgroundColor(viewHolder.textView.getResources().getColor(R.color.color_p6_EAEAEA));
                    viewHolder.textView.setTextColor(viewHolder.textView.getResources().getColor(R.color.color_blue1_0069FF));
                } else {
                    holder.itemView.setBackgroundColor(ThemeManager.getThemeColor(getContext(), R.attr.windowBackground));
                    viewHolder.textView.setTextColor(ThemeManager.getThemeColor(getContext(), R.attr.color_m2_m2));
                }
            } else {
                holder.itemView.setBackgroundColor(ThemeManager.getThemeColor(getContext(), R.attr.windowBackground));
                viewHolder.textView.setTextColor(ThemeManager.getThemeColor(getContext(), R.attr.color_m2_m2));
            }
        }

        @NonNull
        @NotNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            // Inflated against parent without attaching it, so the item gets RecyclerView layout
            // params.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.transfer_classify_item, parent, false);
            return new ViewHolder(itemView);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View rootView;

        private TextView textView;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            rootView = itemView;
            textView = itemView.findViewById(R.id.item_text);
        }

    }

    public void updateItemState(int index, int state, boolean autoDismiss) {
        if(isShowing()){
            // Dismissing without the animation fires the dismiss listener, which clears
            // selectedIndex; showPopupWindow then restores it from pendingIndex.
            dismiss(false);
        }
        // index and state are applied as the popup's width and height.
        setWidth(index).setHeight(state);
        if(autoDismiss){
            showPopupWindow();
        }
    }

    public void resize(int width, int height, boolean showUp) {
        // Passes width, height and showUp straight through as index, state and autoDismiss.
        updateItemState(width, height, showUp);
    }
}
