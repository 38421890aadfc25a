/*
 * Builds a card face in code as a vertical stack of five text rows and fills them from whichever
 * setter the caller uses. setCardData fills the masked number and the holder. setCardDataForMode1
 * overwrites the number with the unmasked one and reveals the expiry row; nothing in this class
 * hides that row again. The frozen label and the background picture are set apart from the data
 * setters.
 */
package com.lanlaren.app.widget.nimucard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlaren.app.R;
import com.lanlaren.app.model.nimucard.CardData;
import com.lanlaren.app.model.nimucard.NimuCardDetailsData;

/**
 * Face of a physical card: network, masked number and holder name, over the card's own picture
 * once it has been downloaded. Mode 1 also shows the full number and expiry; status 2 marks the
 * card frozen, 0 normal.
 */
public class NimuRealCardView extends LinearLayout {

    private final TextView paymentView;
    private final TextView numberView;
    private final TextView holderView;
    private final TextView expiryView;
    private final TextView statusView;
    private Bitmap customBG;

    public NimuRealCardView(Context context) {
        this(context, null);
    }

    public NimuRealCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        paymentView = new TextView(context);
        numberView = new TextView(context);
        holderView = new TextView(context);
        expiryView = new TextView(context);
        statusView = new TextView(context);
        statusView.setText(R.string.nimu_card_str_8);
        // The expiry and status rows start as GONE, so they take no space until a mode 1 call or
        // status 2 shows them.
        expiryView.setVisibility(GONE);
        statusView.setVisibility(GONE);
        addView(paymentView);
        addView(numberView);
        addView(holderView);
        addView(expiryView);
        addView(statusView);
    }

    public void setCardTSPType(String cardPayment) {
        paymentView.setText(cardPayment);
    }

    public void setCardData(CardData cardData) {
        // The cardData argument must not be null, since both getters are called on it directly.
        numberView.setText(cardData.getCard_no());
        holderView.setText(cardData.getHolder());
    }

    public void setCardDataForMode1(NimuCardDetailsData cardData) {
        numberView.setText(cardData.getUnmask_card_no());
        holderView.setText(cardData.getHolder());
        expiryView.setText(cardData.getExpiry());
        expiryView.setVisibility(VISIBLE);
    }

    public void setCardStatus(int status) {
        // Only status 2 shows the frozen label; 0 and any other value hide it.
        statusView.setVisibility(status == 2 ? VISIBLE : GONE);
    }

    public Bitmap getCustomBG() {
        return customBG;
    }

    public void setCustomBG(Bitmap customBG) {
        this.customBG = customBG;
        // The bitmap is kept for getCustomBG and also replaces the whole view's background.
        setBackground(new BitmapDrawable(getResources(), customBG));
    }
}
