/*
 * Builds a popup from a title and a text. The constructor inflates the layout, fills both text
 * views, makes the button dismiss the window and sets the view as content. The two animation
 * overrides slide the window up from the bottom when shown and back down when dismissed.
 */
package com.lanlaren.app.ui.nium;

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

/**
 * Shown when the personalised card application is blocked ("block" step): the server's title and
 * content with a button that closes the window.
 */
public class NimuCardDoodlePopWindow extends BasePopupWindow {

    public NimuCardDoodlePopWindow(Context context, String title, String content) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.numu_card_doodle_window, null);
        ((TextView) view.findViewById(R.id.doodle_title)).setText(title);
        ((TextView) view.findViewById(R.id.doodle_content)).setText(content);
        // The button only dismisses the window and reports nothing back to the caller.
        view.findViewById(R.id.doodle_button).setOnClickListener(v -> dismiss());
        setContentView(view);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Moving from BOTTOM to IDLE starts the window below the screen and ends it at its resting
        // place.
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE)).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss();
    }
}
