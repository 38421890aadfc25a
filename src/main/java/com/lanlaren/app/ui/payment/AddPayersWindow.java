/*
 * A popup that slides in from and out to the bottom edge and keeps one ItemClick listener. The
 * AddPayers click listener classes read itemClickListener on every click, so replacing it takes
 * effect immediately.
 */
package com.lanlaren.app.ui.payment;

import android.view.animation.Animation;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class AddPayersWindow extends BasePopupWindow {
    protected AddPayersWindow(android.content.Context context) {
        super(context);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE))
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM))
                .toDismiss();
    }

    /**
     * When null, primary, cancel and delete clicks are silently ignored.
     */
    public ItemClick itemClickListener;

    public interface ItemClick {
        void onPrimaryClick();

        void onCancelClick();

        void onDeleteClick();
    }

}
