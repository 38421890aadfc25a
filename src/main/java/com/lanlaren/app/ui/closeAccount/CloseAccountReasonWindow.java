/*
 * Shows a popup that slides up from the bottom with one tappable row per close-account reason and
 * a cancel button. The constructor stores the list and builds all rows at once in initViews, so
 * later changes to reasonItems do not reach rows already built. Tapping a row passes that row's
 * item to itemClickListener, if one is set, and then dismisses the popup. Cancel only dismisses.
 */
package com.lanlaren.app.ui.closeAccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanlaren.app.R;
import com.lanlaren.app.model.closeAccount.CloseAccountReasonListItem;
import com.lanlaren.app.util.CollectionUtils;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class CloseAccountReasonWindow extends BasePopupWindow {
    /**
     * Read only while the constructor runs initViews. A null or empty list leaves the list area
     * with no rows.
     */
    public ArrayList<CloseAccountReasonListItem> reasonItems;
    /**
     * Optional, and may be set through setItemClickListener before or after construction.
     */
    public CloseAccountReasonWindowItemClick itemClickListener;

    public interface CloseAccountReasonWindowItemClick {
        void onItemClick(CloseAccountReasonListItem item);
    }

    /**
     * reasonItems has to be assigned before initViews runs, because the row loop reads this field.
     */
    public CloseAccountReasonWindow(Context context, ArrayList<CloseAccountReasonListItem> reasonItems) {
        super(context);
        this.reasonItems = reasonItems;
        this.initViews(context);
    }

    /**
     * The parentLayout container holds the reason rows, and scrollView is the scrolling area
     * around it.
     */
    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.close_account_reason_window, null);
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.scroll_View);
        LinearLayout parentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);

        //先清空
        parentLayout.removeAllViews();

        // With three reason items, this loop inflates three rows in list order, and each row shows
        // its own item's value.
        if (!CollectionUtils.isNullOrEmpty(reasonItems)) {
            for (CloseAccountReasonListItem reasonItem : reasonItems) {
                // Each row is inflated without a parent and is attached only by the addView call
                // at the end of the loop.
                View contentView = LayoutInflater.from(context).inflate(R.layout.close_account_reason_item, null);
                TextView reasonText = contentView.findViewById(R.id.reason_text);
                reasonText.setText(reasonItem.getValue());

                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so one set after construction still
                        // receives clicks. With none set, the row only calls dismiss().
                        if (CloseAccountReasonWindow.this.itemClickListener != null) {
                            CloseAccountReasonWindow.this.itemClickListener.onItemClick(reasonItem);
                        }
                        // Runs after the callback, so the listener gets the item while the popup
                        // is still showing.
                        dismiss();
                    }
                });

                parentLayout.addView(contentView);
            }
        }

        // The cancel button only closes the popup and never calls the listener.
        TextView cancelBtn = view.findViewById(R.id.cancle_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Gives the popup the whole built tree, including every row added above.
        setContentView(view);
        // Puts the list at its top when it first shows.
        scrollView.scrollTo(0, 0);
    }

    /**
     * Only delegates to the parent class.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    // slides in from the bottom
    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE)).toShow();
    }

    // slides out to the bottom
    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss();
    }

    /**
     * Replaces any earlier listener. The rows read this field at click time.
     */
    public void setItemClickListener(CloseAccountReasonWindowItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
