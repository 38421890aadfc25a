/*
 * Popup listing request actions that hands each choice back only as an event object posted on the
 * bus from BusFactory, with no callback interface. The constructor assigns requestType and
 * showShareLink before setupView reads them to shape the rows and route the clicks. Each tap leads
 * to at most one event post and one animated dismissal, and show and dismiss slide the content
 * from and back to the bottom edge.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.lanlaren.app.R;
import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.ui.payment.eventbus.RequestAllReceive;
import com.lanlaren.app.ui.request.BlockBean;
import com.lanlaren.app.ui.request.RejectBean;
import com.lanlaren.app.ui.request.ShareLink;
import com.lanlaren.app.ui.request.event.CeaseBean;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

/**
 * Bottom popup whose buttons post a bus event and then call dismiss(true). requestType 19 changes which
 * events are posted and which rows show.
 */
public class CeaseRequestPopupWindow extends BasePopupWindow {

    /**
     * Only 19 is checked; it swaps the labels to block and reject, hides rows and changes the
     * posted events, while every other value takes the default path.
     */
    public int requestType;
    /**
     * True shows the share-link row and its divider, which otherwise stay as the layout defines
     * them.
     */
    public boolean showShareLink;

    public CeaseRequestPopupWindow(Context context, int requestType, boolean showShareLink) {
        super(context);
        this.requestType = requestType;
        this.showShareLink = showShareLink;
        // Must run after both fields are assigned, since the row visibility and the click routing
        // read them.
        setupView(context);
    }


    private void setupView(Context context) {
        // Inflated without a parent; setContentView at the end of setupView attaches it to the
        // popup.
        View cityView = LayoutInflater.from(context).inflate(R.layout.cease_request_layout_window, null);
        if (showShareLink) {
            ((TextView) cityView.findViewById(R.id.share_link)).setVisibility(View.VISIBLE);
            cityView.findViewById(R.id.line_share_link).setVisibility(View.VISIBLE);
        }
        // This block runs after the share-link check, so type 19 hides the share-link row even
        // when showShareLink is true.
        if (requestType == 19){
            ((TextView) cityView.findViewById(R.id.share_link)).setVisibility(View.GONE);
            cityView.findViewById(R.id.line_share_link).setVisibility(View.GONE);
            ((TextView) cityView.findViewById(R.id.all_receive_btn)).setText(R.string.request_order_block);
            ((TextView) cityView.findViewById(R.id.cease_btn)).setText(R.string.request_order_reject);
            ((TextView) cityView.findViewById(R.id.all_receive_btn)).setVisibility(View.GONE);
            cityView.findViewById(R.id.line).setVisibility(View.GONE);
        }
        cityView.findViewById(R.id.cease_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before dismiss(true) in every handler. Type 19 posts RejectBean,
                // and any other type posts CeaseBean.
                if (requestType == 19){
                    BusFactory.getEventBus().post(new RejectBean());
                }else {
                    BusFactory.getEventBus().post(new CeaseBean());
                }
                dismiss(true);
            }
        });

        // Same post-then-dismiss order as the cease button: BlockBean for type 19,
        // RequestAllReceive otherwise.
        cityView.findViewById(R.id.all_receive_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requestType == 19){
                    BusFactory.getEventBus().post(new BlockBean());
                }else {
                    BusFactory.getEventBus().post(new RequestAllReceive());
                }
                dismiss(true);
            }
        });

        // Posts ShareLink whatever requestType is.
        cityView.findViewById(R.id.share_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusFactory.getEventBus().post(new ShareLink());
                dismiss(true);
            }
        });

        // Cancel dismisses without posting, so the bus receives no event.
        cityView.findViewById(R.id.cancle_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });
        setContentView(cityView);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(
                new TranslationConfig()
                        .from(Direction.BOTTOM)
                        .to(Direction.IDLE)).toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(
                new TranslationConfig()
                        .from(Direction.IDLE)
                        .to(Direction.BOTTOM)).toDismiss();
    }


}
