/*
 * Shows a popup whose content is inflated from bano_pwd_introduce_layout. Its size comes from the
 * parent width and height given to BasePopupWindow. It slides up from the bottom when shown and
 * back down when dismissed, and its confirm button is the only control this class wires up.
 */
package com.lanlaren.app.ui.biometric;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.lanlaren.app.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class BanoPwdIntroduceWindow extends BasePopupWindow {
    public Context context;

    public BanoPwdIntroduceWindow(Context context, int parentWidth, int parentHeight) {
        super(context, parentWidth, parentHeight);
        this.context = context;
        initView(context);
    }

    /**
     * Runs from the constructor after super(), so the content view is in place before the popup
     * can be shown.
     */
    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.bano_pwd_introduce_layout, null);
        TextView confirmBtn = rootView.findViewById(R.id.confirm_btn);
        // Tapping confirm only closes the popup; it reports nothing back to the caller.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(rootView);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Moves the content from below its resting place up into view; the dismiss animation below
        // is the exact reverse.
        return AnimationHelper.asAnimation().withTranslation(
                new TranslationConfig()
                        .from(Direction.BOTTOM)
                        .to(Direction.IDLE)
        ).toShow();
    }


    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(
                new TranslationConfig()
                        .from(Direction.IDLE)
                        .to(Direction.BOTTOM)
        ).toDismiss();
    }


}
