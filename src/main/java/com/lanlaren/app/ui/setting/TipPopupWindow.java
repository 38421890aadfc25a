/*
 * A popup whose show animation slides it up from the bottom edge to its resting position and whose
 * dismiss animation reverses that path; showPopupWindow only defers to the base class.
 */
package com.lanlaren.app.ui.setting;

import android.view.animation.Animation;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class TipPopupWindow extends BasePopupWindow {


    protected TipPopupWindow(android.content.Context context) {
        super(context);
    }



    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(
                new TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE)
        ).toShow();
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Mirrors the show animation, moving from IDLE down to BOTTOM so the popup leaves the way
        // it came in.
        return AnimationHelper.asAnimation().withTranslation(
                new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)
        ).toDismiss();
    }



}
