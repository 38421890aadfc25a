package com.lanlaren.app.ui.payment;

import android.view.animation.Animation;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

/**
 * Bottom popup with primary, cancel and delete actions. Each action is forwarded to
 * itemClickListener by the separate click listener classes.
 */
public class AddPayersWindow extends BasePopupWindow {
    protected AddPayersWindow() {
        super(null, 0, 0, 0);
    }

    @Override
    public Animation A() {
        return AnimationHelper.a()
                .d(new TranslationConfig().k(Direction.BOTTOM).n(Direction.IDLE))
                .g();
    }

    @Override
    public Animation w() {
        return AnimationHelper.a()
                .d(new TranslationConfig().k(Direction.IDLE).n(Direction.BOTTOM))
                .g();
    }

    /**
     * May be null; every forwarding listener checks for null before calling it.
     */
    public ItemClick itemClickListener;

    public interface ItemClick {
        void onPrimaryClick();

        void onCancelClick();

        void onDeleteClick();
    }

}
