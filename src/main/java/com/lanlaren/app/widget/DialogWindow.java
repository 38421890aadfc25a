package com.lanlaren.app.widget;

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
 * Popup with a title, a text and two buttons. Each button runs its listener, if one is set, and
 * then dismisses the popup.
 */
public class DialogWindow extends BasePopupWindow {

    public DialogWindowClickListener positiveListener;
    /**
     * No setter exists for this listener, so callers assign the field directly.
     */
    public DialogWindowClickListener negativeListener;

    public void setPositiveListener(DialogWindowClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }


    public DialogWindow(Context context,String title,String content) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_window,null);

        // The listener runs before dismiss(), so it sees the popup before it is dismissed.
        view.findViewById(R.id.common_dialog_negitive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (negativeListener !=null)
                    negativeListener.onClick();
                dismiss();
            }
        });

        view.findViewById(R.id.common_dialog_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (positiveListener != null)
                    positiveListener.onClick();
                dismiss();
            }
        });
        ((TextView)view.findViewById(R.id.title)).setText(title);
        ((TextView)view.findViewById(R.id.content)).setText(content);
        setContentView(view);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Uses the same directions as onCreateDismissAnimation(), in reverse order: BOTTOM first, then IDLE.
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig()
                .from(Direction.BOTTOM)
                .to(Direction.IDLE))
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig()
                .from(Direction.IDLE)
                .to(Direction.BOTTOM))
                .toDismiss();
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }
}
