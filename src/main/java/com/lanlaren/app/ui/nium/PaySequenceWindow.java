/*
 * Popup that slides up from the bottom edge and offers two buttons: one only dismisses it, and the
 * other dismisses it and finishes the activity passed to the constructor. The constructor inflates
 * the layout and wires both buttons through initView right after the base popup is built. The show
 * and dismiss animations come from the two overrides, both translating between the bottom edge and
 * the resting position.
 */
package com.lanlaren.app.ui.nium;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.lanlaren.app.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class PaySequenceWindow extends BasePopupWindow {
    public PaySequenceWindow(Activity activity) {
        super(activity);
        initView(activity);
    }

    private void initView(Activity activity) {
        // Inflated with a null parent, so the layout root's own layout params are not applied
        // here. setContentView then hands the view to the popup.
        View view = LayoutInflater.from(activity).inflate(R.layout.pay_seq_layout_window, null);
        view.findViewById(R.id.discard_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
                // Discard runs the same dismiss(true) as cancel and also finishes the activity that
                // opened the window.
                activity.finish();
            }
        });
        view.findViewById(R.id.cancle_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });
        setContentView(view);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE)).toShow();
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }
}
