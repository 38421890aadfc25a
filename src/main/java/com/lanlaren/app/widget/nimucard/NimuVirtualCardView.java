/*
 * Keeps the shown state in fields (cardData, cardNumForMode0, showMode) and redraws the number,
 * expiry and CVV rows through render after each setter, so the setters may come in any order. Mode
 * 1 shows the mode 0 number until cardData arrives. setShowMode installs or removes the tap
 * handler that flips the mode, and setCardStatus calls it again to keep that handler in step. A
 * long-press copy reports back through the ShowMessageListener with type 1.
 */
package com.lanlaren.app.widget.nimucard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlaren.app.R;
import com.lanlaren.app.model.nimucard.CardData;

/**
 * Face of a virtual card. Mode 0 shows the masked number only; mode 1 also shows the full
 * number, expiry and CVV, and a long press on the number copies it. When switching is allowed, a
 * tap flips between the two modes. Status 2 marks the card frozen, 0 normal.
 */
public class NimuVirtualCardView extends LinearLayout {

    public interface ShowMessageListener {
        void onShowMessage(int type, String msg);
    }

    private final TextView paymentView;
    private final TextView numberView;
    private final TextView holderView;
    private final TextView expiryView;
    private final TextView cvvView;
    private final TextView statusView;
    private CardData cardData;
    private String cardNumForMode0;
    private int showMode;
    private ShowMessageListener showMessageListener;

    public NimuVirtualCardView(Context context) {
        this(context, null);
    }

    public NimuVirtualCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        paymentView = new TextView(context);
        numberView = new TextView(context);
        holderView = new TextView(context);
        expiryView = new TextView(context);
        cvvView = new TextView(context);
        statusView = new TextView(context);
        statusView.setText(R.string.nimu_card_str_8);
        statusView.setVisibility(GONE);
        addView(paymentView);
        addView(numberView);
        addView(holderView);
        addView(expiryView);
        addView(cvvView);
        addView(statusView);
        numberView.setOnLongClickListener(v -> {
            // Returning false outside mode 1, or before card data is set, leaves the long press
            // unhandled, so the masked number is never copied.
            if (showMode != 1 || cardData == null) {
                return false;
            }
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The unmasked number goes to the clipboard as plain text under the label card_no.
            clipboard.setPrimaryClip(ClipData.newPlainText("card_no", cardData.getUnmask_card_no()));
            if (showMessageListener != null) {
                showMessageListener.onShowMessage(1, context.getString(R.string.copy_s));
            }
            return true;
        });
    }

    public void setCardTSPType(String cardPayment) {
        paymentView.setText(cardPayment);
    }

    public void setCardNumForMode0(String cardNo) {
        this.cardNumForMode0 = cardNo;
        render();
    }

    public void setCardData(CardData cardData) {
        this.cardData = cardData;
        // cardData must not be null, because the holder is read from it before render runs.
        holderView.setText(cardData.getHolder());
        render();
    }

    public void setShowMode(int mode, boolean switchable) {
        this.showMode = mode;
        // The flip listener calls setShowMode with switchable set to true, so each tap installs
        // the listener again. For example, mode 0 turns to 1 on one tap and back to 0 on the next.
        // Passing false clears any listener set earlier.
        setOnClickListener(switchable ? v -> setShowMode(showMode == 0 ? 1 : 0, true) : null);
        render();
    }

    public void setCardStatus(int status, boolean switchable) {
        statusView.setVisibility(status == 2 ? VISIBLE : GONE);
        // Applies the current mode again only to replace the click handler according to
        // switchable, then renders.
        setShowMode(showMode, switchable);
    }

    public void setShowMesssage(ShowMessageListener listener) {
        this.showMessageListener = listener;
    }

    private void render() {
        // Details need mode 1 and card data. Any other mode value shows the mode 0 number.
        boolean details = showMode == 1 && cardData != null;
        numberView.setText(details ? cardData.getUnmask_card_no() : cardNumForMode0);
        // Clearing the expiry and CVV text, and not only hiding the rows, leaves no full details
        // in the hidden views.
        expiryView.setText(details ? cardData.getExpiry_2() : null);
        cvvView.setText(details ? cardData.getCvv2() : null);
        expiryView.setVisibility(details ? VISIBLE : GONE);
        cvvView.setVisibility(details ? VISIBLE : GONE);
    }
}
