/*
 * An input field that tells text set by code apart from typed text. setExchangeText() sets
 * notKeyboardInput to true and stores the text in cacheText before it calls setText. Because of
 * this order, text watchers that fire during setText can read both values. Nothing here sets the
 * flag back to false except setNotKeyBoardInput().
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ExchangeEditText extends AdjustEditText {
    public boolean notKeyboardInput=true;
    public String cacheText = "";
    public ExchangeEditText(Context context) {
        super(context);
    }

    public ExchangeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getCacheText() {
        return cacheText;
    }

    public void setCacheText(String cacheText) {
        this.cacheText = cacheText;
    }

    public ExchangeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExchangeText(CharSequence text){
        notKeyboardInput=true;
        // A null text is stored as "", so cacheText is never null after this call.
        if (text!=null)
            this.cacheText =text.toString();
        else
            this.cacheText ="";
        // Watchers run inside this call, after the flag and the cache have been updated.
        super.setText(text);
    }

    public void setNotKeyBoardInput(boolean notKeyboardInput) {
        this.notKeyboardInput = notKeyboardInput;
    }
}
