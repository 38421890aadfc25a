/*
 * Shows a popup anchored to the bottom that displays a PlacePopup's title and info text and closes
 * itself when the close view is tapped. All setup happens in the constructor, which ends by
 * installing the inflated layout as content. The item must be non-null, since both texts are read
 * from it straight away.
 */
package com.lanlaren.app.ui.stock;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlaren.app.R;
import com.lanlaren.app.model.stock.PlacePopup;

import razerdp.basepopup.BasePopupWindow;

public class TradeHelpPopupWindow extends BasePopupWindow {

    public Context context;

    public TradeHelpPopupWindow(Context context, PlacePopup item) {
        super(context);
        this.context = context;

        setPopupGravity(Gravity.BOTTOM);

        // The layout is inflated with no parent, so its root's layout parameters are not applied.
        // The root of popup_trade_help must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.popup_trade_help,null);

        ((TextView) layout.findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) layout.findViewById(R.id.content)).setText(item.getInfo());

        // The close view dismisses the whole popup window, not just its content view.
        layout.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TradeHelpPopupWindow.this.dismiss();
            }
        });

        setContentView(layout);
    }


}
